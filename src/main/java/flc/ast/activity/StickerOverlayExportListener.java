package flc.ast.activity;

/**
 * Burns the sticker layer into the clip.
 */
public class StickerOverlayExportListener extends OverlayExportListener {

    /**
     * Only the task's activity is handed on; the listener keeps no reference to the task.
     */
    public StickerOverlayExportListener(StickerOverlayExportTask task, String mp4Path) {
        super(task.activity, mp4Path);
    }
}
