/*
 * Tunes colour with one combined ColorMatrix, drawn onto a new bitmap.
 */
package com.valtaza.imgedit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Colour tuning.
 */
public class ColorTune {

    /**
     * A copy of src with brightness (a factor, 1 = unchanged), saturation (1 = unchanged, 0 =
     * grey) and contrast (0 = unchanged, -1..1) applied through one ColorMatrix; null for null.
     */
    public static Bitmap tune(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1f);
        // postConcat sets the order: saturation first, then the brightness scale, then contrast.
        matrix.postConcat(bright);
        float scale = 1f + contrast;
        // With this shift, 128 maps to itself: at contrast 0.5 the scale is 1.5 and the shift is
        // -64, so 200 becomes 236.
        float shift = 128f * (1f - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        // Drawing into a fresh bitmap leaves src untouched.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
