/*
 * Applies colour filters to a bitmap pixel by pixel. filterPhoto reads every pixel into one int
 * array, passes each packed colour through filter, and writes the array back. filter splits a
 * colour into red, green and blue, changes them according to the index, keeps alpha, and clamps
 * each channel to 0..255. Any index outside 0 to 10 falls to the poster case.
 */
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Photo filters, pixel by pixel: 0 is the original, 1..11 are eleven colour treatments.
 */
public class PhotoProcessing {

    /**
     * Filters the bitmap in place when it is mutable (a filtered copy otherwise) and returns it;
     * index 0 returns it untouched.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        if (index == 0) {
            return bitmap;
        }
        // Immutable bitmaps cannot take setPixels, so they are first copied into a mutable
        // ARGB_8888 bitmap.
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        // One array holds the whole image, row by row, with a stride of w.
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filter(pixels[i], index);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static int filter(int color, int index) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // The weights add up to 256, so the shift divides by 256 exactly: white gives 255*256>>8 =
        // 255.
        int gray = (r * 77 + g * 150 + b * 29) >> 8;
        switch (index) {
            case 1: // black and white
                r = g = b = gray;
                break;
            case 2: // sepia
                // Sepia writes to temporaries, so all three formulas read the original r and g;
                // white reaches 344 in red and is clamped to 255.
                int sr = (int) (r * 0.393f + g * 0.769f + b * 0.189f);
                int sg = (int) (r * 0.349f + g * 0.686f + b * 0.168f);
                b = (int) (r * 0.272f + g * 0.534f + b * 0.131f);
                r = sr;
                g = sg;
                break;
            case 3: // negative
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
                break;
            case 4: // warm
                r += 40;
                g += 10;
                b -= 40;
                break;
            case 5: // cool
                r -= 40;
                g += 10;
                b += 40;
                break;
            case 6: // strong contrast
                // This stretches values away from 128: 200 becomes 72*3/2+128 = 236, and 50
                // becomes -117+128 = 11.
                r = (r - 128) * 3 / 2 + 128;
                g = (g - 128) * 3 / 2 + 128;
                b = (b - 128) * 3 / 2 + 128;
                break;
            case 7: // bright
                r = r * 5 / 4 + 20;
                g = g * 5 / 4 + 20;
                b = b * 5 / 4 + 20;
                break;
            case 8: // ink: pure black or white
                r = g = b = gray < 128 ? 0 : 255;
                break;
            case 9: // vivid
                r = gray + (r - gray) * 2;
                g = gray + (g - gray) * 2;
                b = gray + (b - gray) * 2;
                break;
            case 10: // faded
                r = 70 + r * 3 / 5;
                g = 70 + g * 3 / 5;
                b = 80 + b * 3 / 5;
                break;
            default: // poster: four levels a channel
                // The mask keeps the top two bits (0, 64, 128 or 192), and +32 moves each level to
                // the middle of its band: 200 becomes 192+32 = 224.
                r = (r & 0xC0) + 32;
                g = (g & 0xC0) + 32;
                b = (b & 0xC0) + 32;
                break;
        }
        // The warm, sepia, vivid and other cases can leave 0..255, so every channel is clamped
        // here.
        return Color.argb(Color.alpha(color), clamp(r), clamp(g), clamp(b));
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
