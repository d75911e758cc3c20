package flc.ast.activity;

/**
 * Burns text and stickers together, then goes on to make the GIF.
 */
public class CombinedOverlayExportListener extends OverlayExportListener {

    public CombinedOverlayExportListener(CombinedOverlayExportTask task, String mp4Path) {
        super(task.activity, mp4Path);
    }

    @Override
    void goOn() {
        // Unlike the base, the dialog is left open, because saveGIF2 takes the next step.
        activity.saveGIF2();
    }
}
