/*
 * Implements VideoEditor by handing the work to the EpEditor library. Each call picks an output
 * path from WorkPathUtil, starts the edit, and wraps the caller's EditCallback in an
 * EditorCallbackRelay, which reports that path on success on the main thread.
 */
package com.valtaza.ve.core.epeditor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.ve.core.EditCallback;
import com.valtaza.ve.core.VideoEditor;

import stark.common.basic.utils.WorkPathUtil;

/**
 * EpEditor引擎
 * <p>
 * 将EpEditor库接口做了封装，使外部不需要额外去适配。
 */
public class EpEditorEngine implements VideoEditor {

    /**
     * Bound to the main looper; the relays post every callback through it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public EpEditorEngine(Context context) {
        // The application context is fetched but not kept.
        context.getApplicationContext();
    }

    @Override
    public void convertToGif(String videoPath, int width, int height, int fps, float scaleRatio, EditCallback callback) {
        String outputPath = WorkPathUtil.generateGifFilePath();
        // The error path is always null, so onFail gets null.
        EpEditor.video2Gif(videoPath, outputPath, fps, width, height, scaleRatio, new EditorCallbackRelay(this, callback, outputPath, null));
    }

    @Override
    public void clipVideo(String videoPath, long startTimeMs, long endTimeMs, EditCallback callback) {
        // clip takes a start and a duration in seconds; e.g. 1500 to 4000 ms gives start 1.5 and
        // duration 2.5.
        EpVideo epVideo = new EpVideo(videoPath);
        // ms => 秒
        epVideo.clip(startTimeMs / 1000f, (endTimeMs - startTimeMs) / 1000f);
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new EditorCallbackRelay(this, callback, outputPath, null));
    }


}
