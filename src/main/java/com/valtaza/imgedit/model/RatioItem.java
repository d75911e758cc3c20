package com.valtaza.imgedit.model;

/**
 * A crop ratio choice: its label, width over height (negative for a free box) and icon.
 */
public class RatioItem {
    private final String text;
    /**
     * setInitializedCropRatio fixes the shape only above zero, so a ratio of 0 also frees the box.
     */
    private final float ratio;
    private final int icon;

    public RatioItem(String text, float ratio, int icon) {
        this.text = text;
        this.ratio = ratio;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public int getIcon() {
        return icon;
    }
}
