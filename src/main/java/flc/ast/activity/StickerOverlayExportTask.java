/*
 * Burns the sticker overlay over the trimmed source video. doBackground captures the sticker view
 * as it is drawn, saves it to a new PNG and emits whether that worked. accept acts only on
 * success: it draws the PNG at 0,0, sized videoWidth by videoHeight, over the video at
 * videoTailorPath, and passes the new MP4 path to StickerOverlayExportListener.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class StickerOverlayExportTask implements RxUtil.Callback {
    public final GIFMakeActivity activity;

    public StickerOverlayExportTask(GIFMakeActivity activity) {
        this.activity = activity;
    }

    public String outputPath;

    @Override
    public void doBackground(ObservableEmitter e) {
        // Handles are not hidden here; GIFMakeActivity hides them before starting this task.
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.stickerView);
        outputPath = FileUtil.generateFilePath("/myTemp", ".png");
        boolean saved = ImageUtils.save(bitmap, outputPath, Bitmap.CompressFormat.PNG);
        e.onNext(saved);
    }

    @Override
    public void accept(Object o) {
        if ((boolean) o) {
            EpDraw bitDraw = new EpDraw(outputPath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            bitDraw.setRotate(0);
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GIFMakeActivity.videoTailorPath);
            epVideo.addDraw(bitDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new StickerOverlayExportListener(this, outputPath));
        }
    }
}
