// Plain stand-in for the GL cartoon model that no served package can run: the picture stays as it is.
package com.valtaza.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.cartoonutil.lib.gl.GLImageView;

import java.io.File;

public class CartoonsController extends BaseController {

    public CartoonsController(Context context, GLImageView imageView) {
        super(context, imageView);
    }

    /**
     * No model runs here: the view keeps its picture, and the callback comes at once.
     */
    public void applyCartoonsModel(ApplyCallback callback) {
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
        if (file != null) FileUtils.copy(file.getPath(), PathUtils.getFilesPathExternalFirst() + "/myImage/" + FileUtils.getFileName(file));
    }
}
