/*
 * Receives editing progress and outcome from the EpEditor listener and reposts each event to the
 * engine's main-thread Handler, so EditCallback methods run on the main thread. Success reports
 * successPath and failure reports errorPath.
 */
package com.valtaza.ve.core.epeditor;

import VideoHandle.OnEditorListener;

import com.valtaza.ve.core.EditCallback;

/**
 * 通过主线程Handler，转发回调到主线程执行
 */
public class EditorCallbackRelay implements OnEditorListener {
    /**
     * Only its mainHandler is used, to reach the main thread.
     */
    public final EpEditorEngine engine;
    public final EditCallback callback;
    public final String successPath;
    public final String errorPath;

    public EditorCallbackRelay(EpEditorEngine engine, EditCallback callback, String successPath, String errorPath) {
        this.engine = engine;
        this.callback = callback;
        this.successPath = successPath;
        this.errorPath = errorPath;
    }

    @Override
    public void onFailure() {
        engine.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // callback may be null; the check runs on the main thread when the posted task
                // executes.
                if (callback != null) callback.onFail(errorPath);
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        // Values outside 0..1 are dropped, not clamped; e.g. 0.456 posts 45, because the cast
        // truncates.
        if (progress < 0 || progress > 1) return;
        final int percent = (int) (progress * 100);
        engine.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onProgress(percent);
            }
        });
    }

    @Override
    public void onSuccess() {
        engine.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(successPath);
            }
        });
    }
}
