package flc.ast.activity;

/**
 * Burns the text layer into the clip.
 */
public class TextOverlayExportListener extends OverlayExportListener {

    public TextOverlayExportListener(TextOverlayExportTask task, String mp4Path) {
        // Only the task's activity is passed up; the task itself is not held.
        super(task.activity, mp4Path);
    }
}
