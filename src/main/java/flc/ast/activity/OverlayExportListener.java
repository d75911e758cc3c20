package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import xkk.baiqoingbao.dongyan.R;

/**
 * What the overlay tasks' listeners share: the editor calls back on its own thread, so each step
 * is posted to the screen's main thread; the new clip becomes the screen's clip and its preview,
 * progress shows in the dialog, and a failure closes the dialog with a toast.
 */
abstract class OverlayExportListener implements OnEditorListener {

    final GIFMakeActivity activity;
    final String mp4Path;

    OverlayExportListener(GIFMakeActivity activity, String mp4Path) {
        this.activity = activity;
        this.mp4Path = mp4Path;
    }

    /** Goes on once the new clip is the screen's clip; by default the work is done. */
    void goOn() {
        activity.dismissDialog();
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(() -> {
            // The clip path changes before goOn, so the next step works on the new clip.
            GIFMakeActivity.videoTailorPath = mp4Path;
            activity.mDataBinding.videoView.setVideoPath(mp4Path);
            activity.startTime();
            goOn();
        });
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(() -> {
            activity.dismissDialog();
            ToastUtils.showShort(R.string.add_layer_fail);
        });
    }

    @Override
    public void onProgress(float progress) {
        // progress is multiplied by 100 for the percent, and the cast truncates: 0.425 shows as
        // 42. The "%" sign goes in as a format argument.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.video_text_loading, (int) (progress * 100), "%")));
    }
}
