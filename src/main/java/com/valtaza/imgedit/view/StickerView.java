/*
 * Keeps bitmap stickers in stickerItems, each drawn through its own matrix. Later items draw on
 * top. A down event selects the topmost sticker under the finger as mCurrent. Move events then
 * translate it, or scale and rotate it about its box centre, using the pointer distance and angle
 * helpers of TextStickerView. The mRestart flag makes the first move after a down or a pointer
 * change only record a baseline, so the sticker does not jump.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap stickers over an image: one finger drags the touched sticker, two fingers scale and
 * rotate it; a help box outlines the sticker in hand.
 */
public class StickerView extends View {

    /** Count mode: SINGLE keeps one sticker, each new one replacing it; MULTIPLE keeps all. */
    public enum CountMode {
        SINGLE, MULTIPLE
    }

    public static class StickerItem {
        public final Bitmap bitmap;
        public final Matrix matrix = new Matrix();

        StickerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * The touch point is mapped back through the inverse matrix into bitmap pixels, so hits
         * follow the sticker's scaled and rotated shape, not its bounding box.
         */
        boolean contains(float x, float y) {
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
        }
    }

    /**
     * The list order is the drawing order; the last item is on top.
     */
    public final List<StickerItem> stickerItems = new ArrayList<>();
    private CountMode mCountMode = CountMode.MULTIPLE;
    private boolean mShowHelpTool = true;
    private StickerItem mCurrent;
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY, mLastDist, mLastAngle;
    /**
     * This is true when the next move must only record the baseline distance, angle and position.
     */
    private boolean mRestart;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCountMode(CountMode mode) {
        mCountMode = mode;
    }

    /** Adds the sticker centred, its longer side half the view's shorter side. */
    public void addBitmap(Bitmap bitmap) {
        if (mCountMode == CountMode.SINGLE) {
            stickerItems.clear();
        }
        StickerItem item = new StickerItem(bitmap);
        // For example, a 1000x600 view and a 200x100 bitmap give side 300 and scale 1.5. That
        // makes the sticker 300x150, translated to (350, 225). Before layout the side is 0 and the
        // scale stays 1.
        float side = Math.min(getWidth(), getHeight()) / 2f;
        float scale = side > 0 ? side / Math.max(bitmap.getWidth(), bitmap.getHeight()) : 1f;
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        stickerItems.add(item);
        mCurrent = item;
        mShowHelpTool = true;
        invalidate();
    }

    /** Removes every sticker. */
    public void clear() {
        stickerItems.clear();
        mCurrent = null;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : stickerItems) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        if (mShowHelpTool && mCurrent != null) {
            RectF box = new RectF(0, 0, mCurrent.bitmap.getWidth(), mCurrent.bitmap.getHeight());
            mCurrent.matrix.mapRect(box);
            canvas.drawRect(box, mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = null;
                // The search runs from the end, so the topmost sticker wins; the loop stops at the
                // first hit.
                for (int i = stickerItems.size() - 1; i >= 0 && mCurrent == null; i--) {
                    if (stickerItems.get(i).contains(event.getX(), event.getY())) {
                        mCurrent = stickerItems.get(i);
                    }
                }
                invalidate();
                if (mCurrent == null) {
                    // Declining the down event means the rest of this gesture is not delivered
                    // here, so views below can take it.
                    return false;
                }
                mShowHelpTool = true;
                mRestart = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            // A finger count change breaks continuity in distance, angle and position. These cases
            // return before the last position is updated, which the restart flag covers.
            case MotionEvent.ACTION_POINTER_UP:
                mRestart = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null) {
                    return false;
                }
                float dist = TextStickerView.distance(event);
                float angle = TextStickerView.angle(event);
                // The scale ratio and rotation delta are taken against the previous move only, so
                // the change builds up step by step.
                if (!mRestart) {
                    if (event.getPointerCount() > 1) {
                        RectF box = new RectF(0, 0, mCurrent.bitmap.getWidth(), mCurrent.bitmap.getHeight());
                        mCurrent.matrix.mapRect(box);
                        // The centre is the mapped box's bounding rectangle, recomputed on each
                        // move.
                        mCurrent.matrix.postScale(dist / mLastDist, dist / mLastDist, box.centerX(), box.centerY());
                        mCurrent.matrix.postRotate(angle - mLastAngle, box.centerX(), box.centerY());
                    } else {
                        mCurrent.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    }
                    invalidate();
                }
                mRestart = false;
                mLastDist = dist;
                mLastAngle = angle;
                break;
            default:
                break;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
