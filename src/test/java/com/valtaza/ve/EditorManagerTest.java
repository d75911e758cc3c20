/*
 * Tests the video editor through its callback: clipping a file that doesn't exist must end in
 * onFail and leave no output path. Result records the callbacks, and await polls until one of them
 * has fired. makeVideo and duration call out to ffmpeg and ffprobe, which must be on the PATH.
 */
package com.valtaza.ve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtaza.ve.core.EditCallback;

import flc.ast.TestUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class EditorManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Makes a 6 s 160x120 video at 10 fps. */
    public static String makeVideo(File dir) throws Exception {
        String path = new File(dir, "src.mp4").getPath();
        // The lavfi testsrc source makes a 160x120 pattern at 10 fps, and -t 6 stops it at 6 s. A
        // nonzero exit code fails the assertion.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-t", "6", path).inheritIO().start().waitFor());
        return path;
    }

    public static double duration(String path) throws Exception {
        // csv=p=0 prints the duration alone, so the first token of the output is the number of
        // seconds.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start();
        try (InputStream in = p.getInputStream()) {
            return Double.parseDouble(new Scanner(in).next());
        }
    }

    @Test
    public void missingInputFails() throws Exception {
        Result result = new Result();
        EditorManager.videoEditor.clipVideo(new File(tmp.getRoot(), "none.mp4").getPath(), 0, 1000, result);
        result.await();
        assertTrue(result.failed);
        assertNull(result.outPath);
    }

    static class Result implements EditCallback {
        String outPath;
        boolean failed;

        @Override
        public void onSuccess(String outPath) {
            this.outPath = outPath;
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFail(String msg) {
            failed = true;
        }

        void await() {
            TestUtil.waitFor(() -> outPath != null || failed);
        }
    }
}
