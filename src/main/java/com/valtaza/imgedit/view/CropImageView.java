package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop box over the image's rectangle: the finger moves it from inside and resizes it from a
 * corner, keeping the ratio when one is set; outside the box is dimmed.
 */
public class CropImageView extends View {

    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private float mRatio = -1f;
    private final float mHandle;
    private final Paint mDimPaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The corner in hand (0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom), -1 to move. */
    private int mCorner;
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is both the touch reach around a corner and, in resize, the smallest side a drag
        // can leave; it is 24dp.
        mHandle = 24 * getResources().getDisplayMetrics().density;
        mDimPaint.setColor(0x99000000);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The image's rectangle in this view; the box starts at it again under the current ratio. */
    public void setCropRect(RectF imageRect) {
        mImageRect.set(imageRect);
        setInitializedCropRatio(mRatio);
    }

    /** The box in view coordinates (a copy). */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /**
     * Ratio width over height: the box becomes the largest of that ratio centred in the image; a
     * negative ratio frees it, starting as the whole image.
     */
    public void setInitializedCropRatio(float ratio) {
        mRatio = ratio;
        mCropRect.set(mImageRect);
        if (ratio > 0) {
            // The width is capped by the image width or by its height times the ratio: a 400x300
            // image at ratio 1 gives a 300x300 box, inset 50 on each side.
            float w = Math.min(mImageRect.width(), mImageRect.height() * ratio);
            float h = w / ratio;
            mCropRect.inset((mImageRect.width() - w) / 2, (mImageRect.height() - h) / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = mCropRect;
        // Four bands that never overlap, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), r.top, mDimPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mDimPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mDimPaint);
        // Four segments as x0, y0, x1, y1 groups: top, right, bottom, left.
        float[] lines = {r.left, r.top, r.right, r.top, r.right, r.top, r.right, r.bottom,
                r.right, r.bottom, r.left, r.bottom, r.left, r.bottom, r.left, r.top};
        canvas.drawLines(lines, mLinePaint);
        float markSide = mHandle / 3;
        for (int i = 0; i < 4; i++) {
            float x = (i & 1) == 0 ? r.left : r.right;
            float y = i < 2 ? r.top : r.bottom;
            canvas.drawRect(x - markSide / 2, y - markSide / 2, x + markSide / 2, y + markSide / 2, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                // Every corner is checked, so where handles overlap on a small box the higher
                // index wins.
                for (int i = 0; i < 4; i++) {
                    float cx = (i & 1) == 0 ? mCropRect.left : mCropRect.right;
                    float cy = i < 2 ? mCropRect.top : mCropRect.bottom;
                    if (Math.abs(x - cx) < mHandle && Math.abs(y - cy) < mHandle) {
                        mCorner = i;
                    }
                }
                // Returning false on a miss lets the rest of the gesture go to other views.
                if (mCorner < 0 && !mCropRect.contains(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCorner >= 0) {
                    resize(x, y);
                } else {
                    // The step is clamped so the box stops at the image's edges; its size never
                    // changes while moving.
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        // Kept on every event, so each move is relative to the previous one.
        mLastX = x;
        mLastY = y;
        return true;
    }

    /** Moves the corner in hand to (x, y) inside the image; the opposite corner stays. */
    private void resize(float x, float y) {
        boolean left = (mCorner & 1) == 0;
        boolean top = mCorner < 2;
        float fx = left ? mCropRect.right : mCropRect.left;
        float fy = top ? mCropRect.bottom : mCropRect.top;
        // The moving side is clamped to the image and kept at least mHandle away from the fixed
        // corner.
        float w = left ? fx - Math.max(mImageRect.left, Math.min(x, fx - mHandle)) : Math.min(mImageRect.right, Math.max(x, fx + mHandle)) - fx;
        float h = top ? fy - Math.max(mImageRect.top, Math.min(y, fy - mHandle)) : Math.min(mImageRect.bottom, Math.max(y, fy + mHandle)) - fy;
        if (mRatio > 0) {
            // The side too long for the ratio is shortened, so the box only shrinks: w 300, h 200
            // at ratio 1 gives 200x200.
            if (w / h > mRatio) {
                w = h * mRatio;
            } else {
                h = w / mRatio;
            }
        }
        mCropRect.set(left ? fx - w : fx, top ? fy - h : fy, left ? fx : fx + w, top ? fy : fy + h);
    }
}
