// Replacement for the bottomtrackviewlib track modes (not served by any registry).
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    /** OPERATION: the finger moves the clip window. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: the track keeps one window of the clip duration. */
    public enum ClipMode {
        CLIP
    }
}
