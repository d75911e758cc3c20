package com.valtaza.imgedit.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorTuneRangeTest {

    /** CreateEmojisActivity's calSeekBarProgress and calSeekBarRealValue on a 100-step bar. */
    @Test
    public void neutralValuesSitMidBarAndMapBack() {
        float[] neutral = {1f, 1f, 0f};
        ColorTuneRange[] ranges = {ColorTuneRange.BRIGHTNESS, ColorTuneRange.SATURATION, ColorTuneRange.CONTRAST};
        for (int i = 0; i < 3; i++) {
            ColorTuneRange range = ranges[i];
            int progress = (int) (100 * ((neutral[i] - range.getMin()) / range.getRange()));
            assertEquals(50, progress);
            assertEquals(neutral[i], (range.getRange() * (progress * 1.0f / 100)) + range.getMin(), 1e-6f);
        }
    }
}
