/*
 * Adds two-finger zoom to ImageViewTouchBase. A ScaleGestureDetector's onScale changes only the
 * supplementary matrix, clamps the zoom to 1..4 and reapplies the combined image matrix.
 */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase that two fingers zoom (1x to 4x around their midpoint) unless scaling is
 * turned off.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private static final float MAX_ZOOM = 4f;
    private final ScaleGestureDetector mScaleDetector;
    private boolean mScaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                mSuppMatrix.getValues(values);
                // values[0] is the x scale entry; for example, zoom 3 and factor 1.5 give 4.5,
                // clamped to 4, so the post-scale factor is 4/3.
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, values[0] * detector.getScaleFactor()));
                if (zoom == 1f) {
                    // At 1x a reset also drops any translation, so the image falls back to its
                    // fitted position.
                    mSuppMatrix.reset();
                } else {
                    float factor = zoom / values[0];
                    mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled || getDrawable() == null) {
            // Without an image or with scaling off, the touch is declined.
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        // Every event is consumed, so the detector receives the whole gesture.
        return true;
    }
}
