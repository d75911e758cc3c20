// Replacement for AndroidDrawingView's DrawingView (com.vilyever, not served here): draws the finger's strokes with the brush, the eraser clears them.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/**
 * Keeps the strokes on an offscreen bitmap the size of the view and paints it in onDraw; a touch
 * down draws a dot and each move draws a line from the last point, reading the brush afresh each
 * time.
 */
public class DrawingView extends View {
    private PenBrush mBrush = PenBrush.defaultBrush();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private float mLastX, mLastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The brush's current settings apply to each stroke as it is drawn. */
    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    /** Removes every stroke. */
    public void clear() {
        if (mLayer != null) {
            mLayer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mLayerCanvas = new Canvas(layer);
            if (mLayer != null) {
                mLayerCanvas.drawBitmap(mLayer, 0, 0, null);
            }
            mLayer = layer;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // There is no layer before the first size change, so touches are refused until then.
        if (mLayer == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            mPaint.setColor(mBrush.getColor());
            mPaint.setStrokeWidth(mBrush.getSize());
            mPaint.setXfermode(mBrush.isEraser() ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            if (action == MotionEvent.ACTION_DOWN) {
                mLayerCanvas.drawPoint(x, y, mPaint);
            } else {
                mLayerCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
