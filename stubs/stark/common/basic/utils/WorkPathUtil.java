// Replacement for the app framework's work-folder helper (not served by any registry): output paths
// for the video editor under the app's files folder.
package stark.common.basic.utils;

public class WorkPathUtil {

    private static final String WORK = "/work";

    public static String generateGifFilePath() {
        return FileUtil.generateFilePath(WORK, ".gif");
    }

    /** A new video path with the source's extension (".mp4" when it has none). */
    public static String generateVideoFilePath(String src) {
        int dot = src == null ? -1 : src.lastIndexOf('.');
        String ext = dot < 0 || src.indexOf('/', dot) >= 0 ? ".mp4" : src.substring(dot);
        return FileUtil.generateFilePath(WORK, ext);
    }
}
