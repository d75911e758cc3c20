/*
 * Checks ColorTune.tune on one uniform colour: neutral settings keep it, and each setting on its
 * own moves it.
 */
package com.valtaza.imgedit.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorTuneTest {

    private static int tune(float brightness, float saturation, float contrast) {
        Bitmap src = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.rgb(200, 100, 50));
        return ColorTune.tune(src, brightness, saturation, contrast).getPixel(1, 1);
    }

    @Test
    public void neutralValuesKeepThePixels() {
        assertEquals(Color.rgb(200, 100, 50), tune(1f, 1f, 0f));
    }

    @Test
    public void eachValueChangesThePixels() {
        int dark = tune(0.5f, 1f, 0f);
        // Brightness 0.5 halves the channels, red 200 to 100 and blue 50 to 25, allowing a step of
        // 1 for rounding.
        assertEquals(100, Color.red(dark), 1);
        assertEquals(25, Color.blue(dark), 1);
        int grey = tune(1f, 0f, 0f);
        // Saturation 0 makes a grey, so red equals blue.
        assertEquals(Color.red(grey), Color.blue(grey));
        // Contrast 1 pushes red up to 255 and blue down to 0.
        assertEquals(Color.rgb(255, 72, 0), tune(1f, 1f, 1f));
    }
}
