package com.valtaza.ve.core;

/**
 * Video editing jobs; each reports to its callback on the main thread.
 */
public interface VideoEditor {

    /**
     * Makes a GIF of the video, its frames width x height times scaleRatio, at fps frames a second.
     */
    void convertToGif(String videoPath, int width, int height, int fps, float scaleRatio, EditCallback callback);

    /**
     * Cuts the part from startTimeMs to endTimeMs into a new video.
     */
    void clipVideo(String videoPath, long startTimeMs, long endTimeMs, EditCallback callback);
}
