package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * One line of text over an image: one finger drags it, two fingers scale and rotate it; a help
 * box outlines it.
 */
public class TextStickerView extends View {

    /** Centre of the text in the view (layout x and y). */
    public int centerX, centerY;
    /** Rotation in degrees. */
    public float rotateAngle;
    /** Scale. */
    public float scaleFactor = 1f;

    private String mText = "";
    private boolean mShowHelpBox = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextRect = new Rect();
    private float mLastX, mLastY, mLastDist, mLastAngle;
    private boolean mRestart;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        mText = text;
        mShowHelpBox = true;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    /** Clears the text. */
    public void clearText() {
        mText = "";
        invalidate();
    }

    /** Puts the text back in the centre, unscaled and unrotated. */
    public void resetPosition() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        rotateAngle = 0;
        scaleFactor = 1f;
        invalidate();
    }

    /** Draws the text centred on (x, y), scaled and rotated (degrees) about that point. */
    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        mPaint.getTextBounds(mText, 0, mText.length(), mTextRect);
        canvas.save();
        // Scale then rotate, both about (x, y); onText builds the same matrix to test touches.
        canvas.scale(scale, scale, x, y);
        canvas.rotate(rotate, x, y);
        // Offsetting by the bounds' exact centre puts the visible glyphs, not the baseline origin,
        // on (x, y).
        canvas.drawText(mText, x - mTextRect.exactCenterX(), y - mTextRect.exactCenterY(), mPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On the first size the text is centred, which also avoids dividing by an old size of
        // zero.
        if (oldw == 0 || oldh == 0) {
            resetPosition();
        } else {
            // The text keeps its place relative to the view.
            centerX = centerX * w / oldw;
            centerY = centerY * h / oldh;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, centerX, centerY, scaleFactor, rotateAngle);
        if (mShowHelpBox && !TextUtils.isEmpty(mText)) {
            canvas.save();
            canvas.scale(scaleFactor, scaleFactor, centerX, centerY);
            canvas.rotate(rotateAngle, centerX, centerY);
            canvas.drawRect(box(), mBoxPaint);
            canvas.restore();
        }
    }

    /** The help box around the text, before its scale and rotation about (centerX, centerY). */
    private RectF box() {
        mPaint.getTextBounds(mText, 0, mText.length(), mTextRect);
        // Padding of four stroke widths keeps the box off the glyphs.
        float pad = mBoxPaint.getStrokeWidth() * 4;
        return new RectF(centerX - mTextRect.width() / 2f - pad, centerY - mTextRect.height() / 2f - pad,
                centerX + mTextRect.width() / 2f + pad, centerY + mTextRect.height() / 2f + pad);
    }

    /** Whether (x, y) falls inside the help box as drawn, scaled and rotated. */
    private boolean onText(float x, float y) {
        Matrix drawn = new Matrix();
        // setScale then preRotate gives scale × rotate, the order of the canvas calls in onDraw;
        // the inverse maps the touch back into the unrotated box.
        drawn.setScale(scaleFactor, scaleFactor, centerX, centerY);
        drawn.preRotate(rotateAngle, centerX, centerY);
        Matrix inverse = new Matrix();
        drawn.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return box().contains(point[0], point[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no text nothing can be hit, so every touch passes through.
        if (TextUtils.isEmpty(mText)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch off the text passes to the views below (the stickers).
                if (!onText(event.getX(), event.getY())) {
                    return false;
                }
                // falls through
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mShowHelpBox = true;
                mRestart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dist = distance(event);
                float angle = angle(event);
                // One finger drags; after a pointer change, the first move only records new
                // references.
                if (!mRestart && event.getPointerCount() == 1) {
                    // Whole pixels move; the remainder stays for the next event.
                    int dx = Math.round(event.getX() - mLastX);
                    int dy = Math.round(event.getY() - mLastY);
                    centerX += dx;
                    centerY += dy;
                    mLastX += dx;
                    mLastY += dy;
                    invalidate();
                    return true;
                }
                if (!mRestart) {
                    // mRestart ensures the previous move had the same pointers, so mLastDist comes
                    // from two fingers.
                    scaleFactor *= dist / mLastDist;
                    rotateAngle += angle - mLastAngle;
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
        invalidate();
        return true;
    }

    /** Distance between the first two pointers (0 with one). */
    static float distance(MotionEvent event) {
        // Pointers are taken by index, and these can be other fingers after a pointer change,
        // which the mRestart step covers.
        return event.getPointerCount() < 2 ? 0 : (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    /** Angle in degrees of the line from the first pointer to the second (0 with one). */
    static float angle(MotionEvent event) {
        return event.getPointerCount() < 2 ? 0 : (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
