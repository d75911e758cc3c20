// Replacement for the app framework's private/public file copier (not served by any registry):
// copies the app's files into the shared album through MediaStore, and back.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Adds a MediaStore row named after the private file, in a folder named after the package, then
 * streams the bytes in; if the copy fails the row is deleted and null returned.
 */
public class FileP2pUtil {

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
                path.endsWith(".gif") ? "image/gif" : "image/*");
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    /** Copies the content at uri to dstPath; nothing happens for a null uri. */
    public static void copyToPrivate(Uri uri, String dstPath) {
        if (uri == null) {
            return;
        }
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            FileIOUtils.writeFileFromIS(dstPath, in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Uri copyToPublic(Context context, String path, Uri collection, String dir, String mime) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // Android 10 and later take RELATIVE_PATH; older versions need an absolute DATA path,
        // whose folder is made first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir + "/" + context.getPackageName());
        } else {
            File target = new File(Environment.getExternalStoragePublicDirectory(dir), context.getPackageName() + "/" + file.getName());
            target.getParentFile().mkdirs();
            values.put(MediaStore.MediaColumns.DATA, target.getPath());
        }
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri);
             InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
