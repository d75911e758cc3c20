/*
 * Runs filters 1 to 11 of PhotoProcessing.filterPhoto on a uniform 2x2 photo. It checks that each
 * filter writes into the given bitmap and produces a colour of its own.
 */
package com.valtaza.imgedit.fliter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoProcessingTest {

    /**
     * A single colour fills the photo, so one pixel stands for the whole result.
     */
    private static final int ORIGINAL = Color.rgb(200, 100, 50);

    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ORIGINAL);
        return bitmap;
    }

    @Test
    public void filtersOneToElevenWriteElevenDistinctResultsIntoTheBitmap() {
        Set<Integer> results = new HashSet<>();
        for (int i = 1; i <= 11; i++) {
            Bitmap bitmap = photo();
            assertSame(bitmap, PhotoProcessing.filterPhoto(bitmap, i));
            assertNotEquals(ORIGINAL, bitmap.getPixel(1, 1));
            results.add(bitmap.getPixel(1, 1));
        }
        // Eleven distinct values mean no two filters produced the same pixel.
        assertEquals(11, results.size());
    }
}
