package flc.ast.activity;

/**
 * Burns the text layer into the clip, and with the task's flag set copies it to the album.
 */
public class TextOverlaySaveListener extends OverlayExportListener {

    private final boolean copyToPublic;

    public TextOverlaySaveListener(TextOverlaySaveTask task, String mp4Path) {
        super(task.activity, mp4Path);
        // The flag is copied once here, so later changes to the task's flag are not seen.
        copyToPublic = task.copyToPublic;
    }

    @Override
    void goOn() {
        // The album copy replaces the base step rather than running after it.
        if (copyToPublic) {
            activity.saveVideoText(mp4Path);
        } else {
            super.goOn();
        }
    }
}
