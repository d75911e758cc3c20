/*
 * Flattens the text overlay and the sticker overlay into one PNG, then burns that PNG over the
 * whole trimmed source video. doBackground hides both views' handles, captures each view, draws
 * text first and stickers on top, saves the PNG and emits whether the save worked. accept acts
 * only on success: it starts the video render and hands the new MP4 path to
 * CombinedOverlayExportListener.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CombinedOverlayExportTask implements RxUtil.Callback {
    public final GIFMakeActivity activity;

    public CombinedOverlayExportTask(GIFMakeActivity activity) {
        this.activity = activity;
    }

    public String outputPath;

    @Override
    public void doBackground(ObservableEmitter e) {
        activity.mDataBinding.stickerView.setShowHelpToolFlag(false);
        activity.mDataBinding.textStickerView.setShowHelpBox(false);
        Bitmap textBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.textStickerView);
        Bitmap stickerBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.stickerView);
        //创建背景
        Bitmap result = Bitmap.createBitmap(textBitmap.getWidth(), textBitmap.getHeight(), textBitmap.getConfig());
        Canvas canvasTemp = new Canvas(result);
        //绘制背景
        canvasTemp.drawBitmap(textBitmap, 0, 0, null);
        //绘制内容
        canvasTemp.drawBitmap(stickerBitmap, 0, 0, null);
        outputPath = FileUtil.generateFilePath("/myTemp", ".png");
        boolean saved = ImageUtils.save(result, outputPath, Bitmap.CompressFormat.PNG);
        e.onNext(saved);
    }

    @Override
    public void accept(Object o) {
        if ((boolean) o) {
            EpDraw bitDraw = new EpDraw(outputPath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            bitDraw.setRotate(0);
            // This local is the MP4 target, while the field outputPath still holds the PNG drawn
            // above.
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GIFMakeActivity.videoTailorPath);
            epVideo.addDraw(bitDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new CombinedOverlayExportListener(this, outputPath));
        }
    }
}
