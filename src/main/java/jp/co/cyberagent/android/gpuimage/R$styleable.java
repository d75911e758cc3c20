package jp.co.cyberagent.android.gpuimage;

public final class R$styleable {
    /**
     * Two attribute ids for a styleable entry.
     */
    public static final int[] GPUImageView = {2130969155, 2130969156};
    public static final int GPUImageView_gpuimage_show_loading = 0;
    public static final int GPUImageView_gpuimage_surface_type = 1;
}
