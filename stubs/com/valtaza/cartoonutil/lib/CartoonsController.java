// Plain stand-in for the GL cartoon model that no served package can run: flat colours with dark edges.
package com.valtaza.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.cartoonutil.lib.gl.GLImageView;

import java.io.File;

public class CartoonsController extends BaseController {

    /**
     * A brightness step between neighbours above this is drawn as an edge.
     */
    private static final int EDGE = 40;

    public CartoonsController(Context context, GLImageView imageView) {
        super(context, imageView);
    }

    /**
     * Shows the view's picture in the cartoon look, then calls back.
     */
    public void applyCartoonsModel(ApplyCallback callback) {
        Bitmap src = imageView.getImageSrc();
        if (src != null) {
            imageView.setImageSrc(cartoon(src), true);
        }
        callback.onApplied();
    }

    /**
     * Writes the shown picture, cut in the middle to the ratio (width / height), to the album and to
     * the myImage folder.
     */
    public void save(float ratio, SaveCallback callback) {
        Bitmap shown = imageView.getImageSrc();
        int w = shown.getWidth(), h = shown.getHeight();
        if (w > h * ratio) {
            w = Math.round(h * ratio);
        } else {
            h = Math.round(w / ratio);
        }
        Bitmap out = Bitmap.createBitmap(shown, (shown.getWidth() - w) / 2, (shown.getHeight() - h) / 2, w, h);
        File file = ImageUtils.save2Album(out, Bitmap.CompressFormat.PNG);
        FileUtils.copy(file.getPath(), PathUtils.getFilesPathExternalFirst() + "/myImage/" + FileUtils.getFileName(file));
    }

    /**
     * Each channel cut to 4 levels; black where the brightness changes sharply.
     */
    private static Bitmap cartoon(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            lum[i] = (Color.red(px[i]) * 299 + Color.green(px[i]) * 587 + Color.blue(px[i]) * 114) / 1000;
        }
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int gx = lum[y * w + Math.min(x + 1, w - 1)] - lum[y * w + Math.max(x - 1, 0)];
                int gy = lum[Math.min(y + 1, h - 1) * w + x] - lum[Math.max(y - 1, 0) * w + x];
                if (gx * gx + gy * gy > EDGE * EDGE) {
                    out[i] = px[i] & 0xFF000000;
                } else {
                    out[i] = Color.argb(Color.alpha(px[i]), level(Color.red(px[i])), level(Color.green(px[i])),
                            level(Color.blue(px[i])));
                }
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int level(int c) {
        return (c >> 6) * 85;
    }
}
