/*
 * Screen for decorating a trimmed video with a text overlay and bitmap stickers, then exporting it
 * as a video or a GIF. The video at the static videoTailorPath plays in a VideoView, and a sticker
 * view and a text sticker view are resized on every layout to cover it exactly; onPrepared records
 * the video's pixel size. Clicks and adapter taps edit those overlays. The export paths hand the
 * activity to one of four task classes, which capture overlay views to a PNG and draw it over the
 * whole video at videoWidth by videoHeight. saveGIF2 converts the video at videoTailorPath to a
 * GIF and copies it to public and private storage. initData relies on the lists and adapters that
 * initView creates.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.valtaza.ve.EditorManager;
import com.valtaza.ve.core.EditCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityGifmakeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import xkk.baiqoingbao.dongyan.R;

public class GIFMakeActivity extends BaseAc<ActivityGifmakeBinding> {

    private ColorAdapter colorAdapter;

    /**
     * This is the path of the video that is played, rendered over and converted to GIF. The task
     * classes read it directly, and initView loads it into the player, so it must hold the video
     * path by then.
     */
    public static String videoTailorPath = "";

    private StickerAdapter mStickerAdapter;
    /**
     * Drawable resource ids of the stickers, in grid order; a tapped grid position is decoded back
     * to a bitmap from this list through the adapter.
     */
    private List<Integer> mStickerBeans;

    private int filterPos = 0;
    private int musicPos = 0;

    private int stickerPos = 0;

    private long tailorStartTime;
    private long tailorEndTime;
    /**
     * Index of the selected palette entry; it starts at 0 to match the black entry that initData
     * marks selected.
     */
    private int colorPos = 0;
    private String savePath;

    /**
     * Created in initView; startTime, stopTime, onDestroy and the refresh runnable all use it, so
     * none of them can run before initView.
     */
    private Handler mHandler;

    // 视频宽 高
    int videoWidth, videoHeight;

    @Override
    public int onCreate() {
        return R.layout.activity_gifmake;
    }

    /**
     * Refreshes the elapsed-time label every 500 ms while playing; it reposts itself until stopTime,
     * or leaving the screen, removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Fills the list with 27 drawable ids, 7 tz_dw ones then 20 sticker ones, and hands it to the
     * adapter; it needs the list and adapter created in initView.
     */
    private void getStickerData() {
        mStickerBeans.add(R.drawable.tz_dw1);
        mStickerBeans.add(R.drawable.tz_dw2);
        mStickerBeans.add(R.drawable.tz_dw3);
        mStickerBeans.add(R.drawable.tz_dw4);
        mStickerBeans.add(R.drawable.tz_dw5);
        mStickerBeans.add(R.drawable.tz_dw6);
        mStickerBeans.add(R.drawable.tz_dw7);
        mStickerBeans.add(R.drawable.sticker_1);
        mStickerBeans.add(R.drawable.sticker_2);
        mStickerBeans.add(R.drawable.sticker_3);
        mStickerBeans.add(R.drawable.sticker_4);
        mStickerBeans.add(R.drawable.sticker_5);
        mStickerBeans.add(R.drawable.sticker_6);
        mStickerBeans.add(R.drawable.sticker_7);
        mStickerBeans.add(R.drawable.sticker_8);
        mStickerBeans.add(R.drawable.sticker_9);
        mStickerBeans.add(R.drawable.sticker_10);
        mStickerBeans.add(R.drawable.sticker_11);
        mStickerBeans.add(R.drawable.sticker_12);
        mStickerBeans.add(R.drawable.sticker_13);
        mStickerBeans.add(R.drawable.sticker_14);
        mStickerBeans.add(R.drawable.sticker_15);
        mStickerBeans.add(R.drawable.sticker_16);
        mStickerBeans.add(R.drawable.sticker_17);
        mStickerBeans.add(R.drawable.sticker_18);
        mStickerBeans.add(R.drawable.sticker_19);
        mStickerBeans.add(R.drawable.sticker_20);
        mStickerAdapter.setList(mStickerBeans);
    }

    /**
     * The playback pause and hidden help box keep the captured overlay free of editing handles.
     */
    private void save(boolean copyToPublic) {
        stopTime();
        showDialog(getString(R.string.video_text_loading, 0, "%"));
        mDataBinding.textStickerView.setShowHelpBox(false);
        // The task captures the text view and renders it over the video; copyToPublic is only
        // carried along for its listener.
        RxUtil.create(new TextOverlaySaveTask(this, copyToPublic));
    }

    /**
     * 导出GIF图
     */
    final void saveGIF2() {
        // Both sides are halved when the frame area exceeds 720×720 = 518400, which keeps the
        // aspect ratio. For example, 1280×720 is 921600, so the GIF becomes 640×360, while exactly
        // 720×720 stays unchanged.
        int fixVideoWidth = videoWidth;
        int fixVideoHeight = videoHeight;
        if (fixVideoWidth * fixVideoHeight > 720 * 720) {
            fixVideoWidth /= 2;
            fixVideoHeight /= 2;
        }

        // The untouched source file is converted here, not an overlay render. This method opens no
        // dialog of its own, yet the success and fail paths each dismiss one.
        EditorManager.videoEditor.convertToGif(videoTailorPath, fixVideoWidth, fixVideoHeight, 10, 1f, new EditCallback() {
            @Override
            public void onSuccess(String outFile) {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The GIF goes to public storage first, and the resulting Uri is copied
                        // back into myCreateImage under the app's external-first files directory;
                        // only the public copy decides the reported result.
                        Uri uri = FileP2pUtil.copyPrivateImgToPublic(mContext, outFile);
                        FileP2pUtil.copyToPrivate(uri, PathUtils.getFilesPathExternalFirst() + "/myCreateImage/" + FileUtils.getFileName(outFile));
                        emitter.onNext(uri != null);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        // On failure the screen stays open with the dialog dismissed; on success
                        // it closes.
                        if (!saved) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_fail);
                            return;
                        }
                        ToastUtils.showShort(R.string.save_suc);
                        finish();
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFail(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.ve_covert_gif_fail_tip);
            }
        });
    }

    /**
     * Copies a rendered video to public storage and only reports whether it went there; the screen
     * stays open.
     */
    final void saveVideoText(String outFile) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // 先从私有目录中复制到公有目录
                Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, outFile);
                emitter.onNext(uri != null);
            }

            @Override
            public void accept(Boolean saved) {
                // Either way the dialog opened above is dismissed; success shows the add-text
                // message rather than a generic save message.
                ToastUtils.showShort(saved ? R.string.add_text_complete : R.string.save_fail);
                dismissDialog();
            }
        });
    }

    /**
     * 开始计时
     */
    final void startTime() {
        // Each call posts a fresh refresh chain, and the ivPlay toggle calls this only while the
        // view is not playing. removeCallbacks in stopTime clears every pending post of the
        // runnable.
        mDataBinding.videoView.start();
        mDataBinding.ivPlay.setSelected(true);
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 暂停计时
     */
    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivPlay.setSelected(false);
        // Removing the runnable ends its self-reposting loop; the label keeps the last time it
        // showed.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the runnable would keep reposting itself and writing to the binding after
        // the screen is gone.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        //字体样式
        Typeface font = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(font);
        //曝光打点
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.setClickListener(this);
        // Built on the thread running initView, whose looper then runs every post of the refresh
        // runnable.
        mHandler = new Handler();
        //文字颜色
        mDataBinding.rvVideoTextColorList.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvVideoTextColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        //贴纸
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);

        mDataBinding.videoView.setVideoPath(videoTailorPath);
        // Seeking to 1 ms puts a frame on screen before playback starts.
        mDataBinding.videoView.seekTo(1);
        // 播放结束的监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Rewinds to the same 1 ms start, stops the refresh loop and resets the elapsed
                // label, so the next ivPlay tap plays from the beginning.
                mp.seekTo(1);
                stopTime();
                mDataBinding.tvPlayLeft.setText("00:00");
            }
        });
        mDataBinding.tvPlayLeft.setText("00:00");
        //时长显示
        mDataBinding.tvPlayRight.setText(" / " + TimeUtil.getMmss(MediaUtil.getDuration(videoTailorPath)));
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // These values become the overlay size in every export task and the base size in
                // saveGIF2.
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });

        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Keeps both overlay views exactly the video view's size, so each captured overlay
                // maps onto the full frame. For example, with a 1080×608 view over a 1920×1080
                // video, a sticker at view x=540 is drawn near x=960. CombinedOverlayExportTask
                // also relies on the two captures matching in size.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams textstickerViewlayoutParams = (RelativeLayout.LayoutParams) mDataBinding.textStickerView.getLayoutParams();
                textstickerViewlayoutParams.width = right - left;
                textstickerViewlayoutParams.height = bottom - top;
                mDataBinding.textStickerView.setLayoutParams(textstickerViewlayoutParams);
            }
        });
    }

    @Override
    public void initData() {
        // 16 entries, and only the first, black, starts selected, matching colorPos 0 and the text
        // color set below.
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#000000", true));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(list);
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#000000"));

        // Must follow initView, which creates mStickerBeans and mStickerAdapter.
        getStickerData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //文字贴纸
            case R.id.ivCharacters:
                mDataBinding.ivCharacters.setBackgroundResource(R.drawable.radius_16_miaobian);
                mDataBinding.ivStickers.setBackgroundResource(0);
                mDataBinding.clPicText.setVisibility(View.VISIBLE);
                mDataBinding.clSticker.setVisibility(View.GONE);
                // Switching to the text panel first bakes any placed stickers into a video, with
                // their handles hidden so they are not captured.
                if (mDataBinding.stickerView.stickerItems != null && mDataBinding.stickerView.stickerItems.size() > 0) {
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    videoSticker();
                }
                break;
            case R.id.ivConfirm:
                saveGIF();
                break;
            case R.id.ivFh:
                finish();
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.ivStickerConfirm:
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                videoSticker();
                break;
            case R.id.ivStickers:
                mDataBinding.ivCharacters.setBackgroundResource(0);
                mDataBinding.ivStickers.setBackgroundResource(R.drawable.radius_16_miaobian);
                mDataBinding.clPicText.setVisibility(View.GONE);
                mDataBinding.clSticker.setVisibility(View.VISIBLE);

                // Empty text skips baking the text overlay, but the panel switch above has already
                // happened.
                String textContent = mDataBinding.etTextContent.getText().toString();
                if (TextUtils.isEmpty(textContent)) {
                    return;
                }
                mDataBinding.textStickerView.setShowHelpBox(false);
                save(false);
                break;
            case R.id.ivTextAdd:
                KeyboardUtils.hideSoftInput(this);
                String text = mDataBinding.etTextContent.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // Typed text reaches the text sticker view only through this button.
                mDataBinding.textStickerView.setText(mDataBinding.etTextContent.getText().toString());
                break;
            case R.id.ivTextConfirm:
                mDataBinding.textStickerView.setShowHelpBox(false);
                save(false);
                break;
            default:
                break;
        }
    }

    private void videoSticker() {
        // The task captures only the sticker view and does not hide its handles, so both callers
        // hide them first.
        RxUtil.create(new StickerOverlayExportTask(this));
    }

    public void onExport() {
        // Hides both overlays' handles and stops playback before capture, though
        // TextOverlayExportTask renders only the text view.
        showDialog(getString(R.string.gif_text_loading));
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        mDataBinding.textStickerView.setShowHelpBox(false);
        stopTime();
        mDataBinding.textStickerView.setShowHelpBox(false);
        // 耗时操作.
        RxUtil.create(new TextOverlayExportTask(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        //贴纸
        if (adapter == mStickerAdapter) {
            // The item is a drawable id from mStickerBeans. Each tap adds another sticker rather
            // than replacing one, and the full refresh clears the previous highlight.
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position));
            mDataBinding.stickerView.addBitmap(stickerBitmap);
            mStickerAdapter.selectedPosition = position;
            mStickerAdapter.notifyDataSetChanged();
        }
        if (adapter == colorAdapter) {
            // Only the old and new entries are redrawn. For example, from colorPos 0, tapping 3
            // clears black's flag, sets #FFA8A8's and recolors the text to #FFA8A8. Tapping the
            // current entry clears and then resets the same flag.
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(colorPos).setSelect(true);
            colorAdapter.notifyItemChanged(colorPos);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(colorPos).getColor()));
        }
    }

    public void saveGIF() {
        showDialog(getString(R.string.gif_text_loading));
        // The combined task merges text and stickers into one PNG before rendering.
        RxUtil.create(new CombinedOverlayExportTask(this));
    }
}
