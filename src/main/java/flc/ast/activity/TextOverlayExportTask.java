/*
 * Burns the text overlay over the trimmed source video. doBackground captures the text sticker
 * view to a new PNG and emits whether the save worked. accept acts only on success: it draws that
 * PNG at 0,0, sized videoWidth by videoHeight, over the video at videoTailorPath, and passes the
 * new MP4 path to TextOverlayExportListener.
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

public class TextOverlayExportTask implements RxUtil.Callback {
    public final GIFMakeActivity activity;

    public TextOverlayExportTask(GIFMakeActivity activity) {
        this.activity = activity;
    }

    public String outputPath;

    @Override
    public void doBackground(ObservableEmitter e) {
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.textStickerView);
        outputPath = FileUtil.generateFilePath("/myTemp", ".png");
        boolean saved = ImageUtils.save(bitmap, outputPath, Bitmap.CompressFormat.PNG);
        e.onNext(saved);
    }

    @Override
    public void accept(Object o) {
        if ((boolean) o) {
            // Drawing at the video's own size stretches the view-sized capture across the full
            // frame.
            EpDraw bitDraw = new EpDraw(outputPath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            bitDraw.setRotate(0);

            String outFile = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GIFMakeActivity.videoTailorPath);
            epVideo.addDraw(bitDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outFile), new TextOverlayExportListener(this, outFile));
        }
    }
}
