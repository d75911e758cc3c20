package jp.co.cyberagent.android.gpuimage;

/**
 * The gpuimage library's R: the styleable its GPUImageView reads (the show-loading and surface-type
 * attributes), with the attribute ids and indexes that its code uses.
 */
public final class R {

    public static final class styleable {
        public static final int[] GPUImageView = {2130969155, 2130969156};
        public static final int GPUImageView_gpuimage_show_loading = 0;
        public static final int GPUImageView_gpuimage_surface_type = 1;
    }
}
