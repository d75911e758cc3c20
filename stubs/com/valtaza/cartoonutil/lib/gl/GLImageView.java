// Plain stand-in for the GL view of a cartoon model library that no served package can run: a View showing its picture.
package com.valtaza.cartoonutil.lib.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Draws its picture over the whole view.
 */
public class GLImageView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private Bitmap imageSrc;

    public GLImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param render whether to draw the new picture now
     */
    public void setImageSrc(Bitmap bitmap, boolean render) {
        imageSrc = bitmap;
        if (render) {
            invalidate();
        }
    }

    @Nullable
    public Bitmap getImageSrc() {
        return imageSrc;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageSrc != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(imageSrc, null, dst, paint);
        }
    }
}
