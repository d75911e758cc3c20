/*
 * Burns the text overlay over the trimmed source video for GIFMakeActivity.save. doBackground
 * captures the text sticker view to a new PNG and emits whether it saved. accept acts only on
 * success: it draws the PNG over the whole video at videoTailorPath, renders a new MP4 and hands
 * this task and that path to TextOverlaySaveListener.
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

public class TextOverlaySaveTask implements RxUtil.Callback {
    public final GIFMakeActivity activity;
    /**
     * Passed in by save and exposed so that TextOverlaySaveListener, which receives this task, can
     * read it.
     */
    public final boolean copyToPublic;

    public TextOverlaySaveTask(GIFMakeActivity activity, boolean copyToPublic) {
        this.activity = activity;
        this.copyToPublic = copyToPublic;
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
            EpDraw bitDraw = new EpDraw(outputPath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            bitDraw.setRotate(0);
            // This local is the MP4 target, while the field outputPath keeps the PNG path.
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GIFMakeActivity.videoTailorPath);
            epVideo.addDraw(bitDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new TextOverlaySaveListener(this, outputPath));
        }
    }

}
