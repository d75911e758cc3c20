package jp.co.cyberagent.android.gpuimage;

/**
 * The gpuimage library's R. Its classes name R$styleable as the member class R.styleable, so once
 * javac reads them (GPUImageView is used) a top-level R$styleable is dropped from the output; the
 * styleable the library reads lives here, with the numbers of the first commit's R$styleable.
 */
public final class R {

    public static final class styleable {
        public static final int[] GPUImageView = {2130969155, 2130969156};
        public static final int GPUImageView_gpuimage_show_loading = 0;
        public static final int GPUImageView_gpuimage_surface_type = 1;
    }
}
