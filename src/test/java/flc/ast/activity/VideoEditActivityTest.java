/*
 * Robolectric tests of the video trim screen, run on a real video made in a temporary folder, with
 * a 6000 ms duration set through static fields. One test drags the clip window and trims,
 * expecting the shown path to change to a shorter cut. The other picks the 5 s window and
 * confirms, expecting the GIF screen to start with a cut of the matching length.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.ve.EditorManagerTest;

import flc.ast.TestUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void confirmCroppingCutsTheDraggedWindow() throws Exception {
        String src = EditorManagerTest.makeVideo(tmp.getRoot());
        VideoEditActivity.videoTailorPath = src;
        VideoEditActivity.videoTailorDuration = 6000;
        VideoEditActivity activity = Robolectric.setupActivity(VideoEditActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // Drags the 3 s window (3750 ms) a sixth of the 6 s strip to the right, then trims.
        View track = activity.findViewById(R.id.bottomTrackView);
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        // The track moves its window by the finger's travel, scaled from the view width to its
        // span, so a sixth of the width moves the window a sixth of the span.
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, track.getWidth() / 6f, 10, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, track.getWidth() / 6f, 10, 0));
        activity.findViewById(R.id.ivConfirmCropping).performClick();
        // Trimming replaces the static path with the new file's path once it is written, and the
        // poll waits for that.
        TestUtil.waitFor(() -> !src.equals(VideoEditActivity.videoTailorPath));

        // The shown video is now the window's 3.75 s, the one the next trim cuts.
        assertEquals(3.75, EditorManagerTest.duration(VideoEditActivity.videoTailorPath), 0.15);
    }

    @Test
    public void confirmHandsThePickedWindowToTheGifMaker() throws Exception {
        VideoEditActivity.videoTailorPath = EditorManagerTest.makeVideo(tmp.getRoot());
        VideoEditActivity.videoTailorDuration = 6000;
        VideoEditActivity activity = Robolectric.setupActivity(VideoEditActivity.class);
        activity.findViewById(R.id.iv5s).performClick();
        activity.findViewById(R.id.ivConfirm).performClick();
        TestUtil.waitFor(activity::isFinishing);

        // The cut is handed over through GIFMakeActivity's static path.
        assertEquals(GIFMakeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5.75, EditorManagerTest.duration(GIFMakeActivity.videoTailorPath), 0.15);
    }
}
