/*
 * Receives a video job's output path, progress or failure message.
 */
package com.valtaza.ve.core;

public interface EditCallback {
    void onSuccess(String outPath);

    /**
     * In percent, 0 to 100.
     */
    void onProgress(int progress);

    void onFail(String msg);
}
