// Replacement for the app framework's file helper (not served by any registry): new file paths
// under PathUtils.getFilesPathExternalFirst(), the folder the screens list.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** The folder under the app's files folder, made if missing; sub may start with '/' or not. */
    public static String getFolder(String sub) {
        File dir = new File(PathUtils.getFilesPathExternalFirst(), sub.startsWith("/") ? sub.substring(1) : sub);
        dir.mkdirs();
        return dir.getPath();
    }

    /** A path for a new file with that extension (".png") in the sub folder, named by the time. */
    public static String generateFilePath(String sub, String ext) {
        String dir = getFolder(sub);
        long name = System.currentTimeMillis();
        File file;
        while ((file = new File(dir, name + ext)).exists()) {
            name++;
        }
        return file.getPath();
    }

    public static String generateFilePathByName(String sub, String name) {
        return new File(getFolder(sub), name).getPath();
    }
}
