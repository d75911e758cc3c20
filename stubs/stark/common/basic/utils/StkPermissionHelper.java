// Replacement for the app framework's permission helper (not served by any registry): hands the
// request to utilcodex's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    /** The framework's name for reading the device's photos and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... names) {
        for (String name : names) {
            if (!ACCESS_IMAGE_VIDEO.equals(name)) {
                permissions.add(name);
            } else if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    public static StkPermissionHelper permission(String... names) {
        return new StkPermissionHelper(names);
    }

    /** Why the permissions are asked for; shown when they are not granted yet. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String[] names = permissions.toArray(new String[0]);
        if (desc != null && !PermissionUtils.isGranted(names)) {
            ToastUtils.showShort(desc);
        }
        PermissionUtils.permission(names).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                if (callback != null) {
                    callback.onDenied(!deniedForever.isEmpty());
                }
            }
        }).request();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean hasPermanentlyDenied) {
        }
    }
}
