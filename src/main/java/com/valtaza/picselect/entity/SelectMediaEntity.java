package com.valtaza.picselect.entity;

/**
 * A picture or video found on the device: its file path and, for a video, its length in ms.
 */
public class SelectMediaEntity {

    private final String path;
    private final long duration;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        // queryMedia passes 0 for pictures, so the duration means something only for videos.
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
