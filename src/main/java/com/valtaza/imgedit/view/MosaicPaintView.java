package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Paints the finger's path with a repeated mosaic pattern into a layer of the view's size,
 * which lies over the image.
 */
public class MosaicPaintView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private float mLastX, mLastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(15);
    }

    /** Brush width in pixels. */
    public void setWidth(int width) {
        mPaint.setStrokeWidth(width);
    }

    /** The pattern later strokes are painted with, repeated over the view. */
    public void setMosaicBitmap(Bitmap pattern) {
        // The pattern is anchored to the view, so strokes reveal one fixed tiling wherever they
        // go.
        mPaint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** The painted layer in view coordinates, null before the first stroke. */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mPaintBit == null) {
                // The layer is created on the first touch, when the view has its size; a later
                // size change does not resize it.
                mPaintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                mPaintCanvas = new Canvas(mPaintBit);
            }
            // A dot on touch-down means a tap without movement still paints.
            mPaintCanvas.drawPoint(x, y, mPaint);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Each segment joins the last point to the current one; the round cap hides the seams.
            mPaintCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
