package com.valtaza.imgedit.model;

/**
 * Value ranges of the colour-tune sliders; each neutral value (brightness 1, saturation 1,
 * contrast 0) sits in the middle of its range.
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 2f);

    private final float min;
    /**
     * This is the span, not the maximum: the top is min + range, e.g. contrast -1 + 2 = 1.
     */
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
