// Replacement for the bottomtrackviewlib slider listener (not served by any registry). Each call
// gives the video's duration and the window's left and right edges, in ms of the video.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void cropFirstRightSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void cropFirstLeftSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void cropSecondLeftSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void cropSecondRightSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void clipLeftSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void clipRightSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void splitFirstSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);

    void splitSecondSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime);
}
