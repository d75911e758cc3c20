// Replacement for the bottomtrackviewlib clip track (not served by any registry): a strip for the
// loaded part of the video with a window of the clip duration that the finger drags; each change of
// the window is reported to the listener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint stripPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipVideoListener listener;
    private long videoDuration, startTime, endTime, clipDuration;
    /** The window's left edge, in ms from startTime. */
    private long clipStart;
    private float downX;
    private long downClipStart;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stripPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    /** The strip draws its window itself. */
    public ScrollClipVideoTrackView getClipVideoTrackView() {
        return this;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setClipDuration(long clipDuration) {
        this.clipDuration = clipDuration;
        clipStart = Math.max(0, Math.min(clipStart, endTime - startTime - window()));
        invalidate();
        report();
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The strip shows startTime to endTime (ms) of the video, the window at its start. This strip
     * draws no frames (showFrames) and always fits the view (zoom).
     */
    public void loadVideo(String videoPath, long videoDuration, boolean showFrames, long startTime, long endTime, float zoom) {
        this.videoDuration = videoDuration;
        this.startTime = startTime;
        this.endTime = endTime;
        clipStart = 0;
        invalidate();
        report();
    }

    private long window() {
        return Math.min(clipDuration, endTime - startTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long span = endTime - startTime;
        canvas.drawRect(0, 0, getWidth(), getHeight(), stripPaint);
        if (span <= 0) return;
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(getWidth() * clipStart / (float) span + half, half,
                getWidth() * (clipStart + window()) / (float) span - half, getHeight() - half, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        long span = endTime - startTime;
        if (mode != TrackModel.ClipMode.CLIP || clipVideoMode != TrackModel.ClipVideoMode.OPERATION || span <= 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downClipStart = clipStart;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            long moved = downClipStart + (long) ((event.getX() - downX) * span / getWidth());
            clipStart = Math.max(0, Math.min(moved, span - window()));
            invalidate();
            report();
        }
        return true;
    }

    /** Tells the listener where the window now starts and ends (ms). */
    private void report() {
        if (listener != null) {
            long left = startTime + clipStart, right = left + window();
            listener.clipLeftSliderChange(videoDuration, left, right, left, right);
        }
    }
}
