package jp.co.cyberagent.android.gpuimage;

public final class R$styleable {
    /**
     * Two attribute ids for a styleable entry.
     */
    public static final int[] a = {2130969155, 2130969156};
}
