package com.valtaza.ve.core;

/**
 * Playback speed of an edited video.
 */
public enum SpeedMode {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NORMAL, SLOW, FAST
}
