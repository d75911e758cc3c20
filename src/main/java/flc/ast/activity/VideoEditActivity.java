/*
 * Previews a video and trims it to a fixed-length window that the user drags along a clip track.
 * The path and duration come from static fields that initView reads, so they must be set before
 * the activity starts. Track slider callbacks keep the window's bounds and move the preview to its
 * start. Trimming passes those bounds to the video editor: one button swaps the preview and track
 * to the trimmed file so it can be cut again, the other hands the result to GIFMakeActivity.
 * startTime and stopTime pair playback with a handler that refreshes the elapsed-time label every
 * 500 ms.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoEditBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import com.valtaza.ve.EditorManager;
import com.valtaza.ve.core.EditCallback;

import xkk.baiqoingbao.dongyan.R;

/**
 * 视频编辑
 */
public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements ClipVideoListener {
    /**
     * Source path, read in initView and in every save; after an in-place trim it points to the
     * trimmed output.
     */
    public static String videoTailorPath;
    /**
     * Length used for the track and the initial clip end; it is not updated after an in-place
     * trim.
     */
    public static long videoTailorDuration;
    /**
     * Created in initView; it only carries the time-label task.
     */
    private Handler mHandler;
    /**
     * Clip bounds in milliseconds, as the track reports its window (set on load, on each 3/5/10 s
     * pick and on each drag).
     */
    private long tailorStartTime, tailorEndTime;

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The full duration until the track reports its window.
        tailorEndTime = videoTailorDuration;
        mDataBinding.setClick(this);
        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(videoTailorPath);
        // Seeking to 1 ms puts the preview at the start before playback; onResume and the
        // completion listener do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the label and position return to the start, and stopTime pauses,
                // clears the play button and stops the label task.
                mDataBinding.tvPlayLeft.setText("00:00");
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.bottomTrackView.getClipVideoTrackView().setBorderColor(Color.BLACK);
        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        // The track spans the whole video, from 0 to the full duration.
        mDataBinding.bottomTrackView.loadVideo(videoTailorPath, videoTailorDuration, true, 0, videoTailorDuration, 1);
        mDataBinding.bottomTrackView.setClipVideoListener(this);
        mDataBinding.tvPlayLeft.setText("00:00");
        // The total is read from the file itself, not from videoTailorDuration.
        mDataBinding.tvPlayRight.setText(" / " + TimeUtil.getMmss(MediaUtil.getDuration(videoTailorPath)));
        // 3750 ms matches the default 3 s button; each pick sets 750 ms above its label.
        mDataBinding.bottomTrackView.getClipVideoTrackView().setClipDuration(3750);
    }

    @Override
    public void initData() {

    }

    /**
     * Crop and split callbacks are required by the listener interface and leave the state
     * unchanged.
     */
    @Override
    public void cropFirstRightSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
    }

    @Override
    public void cropFirstLeftSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
    }

    @Override
    public void cropSecondLeftSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
    }

    /**
     * Either slider reports both bounds, so each handler stores the whole window and seeks the
     * preview to its start; e.g. a window from 2000 to 5750 ms previews from 2 s.
     */
    @Override
    public void clipLeftSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
        tailorStartTime = leftProgress;
        tailorEndTime = rightProgress;
        mDataBinding.videoView.seekTo((int) leftProgress);
    }

    @Override
    public void clipRightSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
        tailorStartTime = leftProgress;
        tailorEndTime = rightProgress;
        mDataBinding.videoView.seekTo((int) leftProgress);
    }

    @Override
    public void splitFirstSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
    }

    @Override
    public void splitSecondSliderChange(long duration, long leftProgress, long rightProgress, long leftTime, long rightTime) {
    }

    /**
     * Posted by startTime, it shows the current position and reposts itself every 500 ms until
     * stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFh:
                onBackPressed();
                break;
            case R.id.ivConfirmCropping:
                // false trims in place and keeps editing; ivConfirm passes true to hand the result
                // on.
                save(false);
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.iv3s:
                clearSelection(view);
                mDataBinding.bottomTrackView.getClipVideoTrackView().setClipDuration(3750);
                break;
            case R.id.iv5s:
                clearSelection(view);
                mDataBinding.bottomTrackView.getClipVideoTrackView().setClipDuration(5750);
                break;
            case R.id.iv10s:
                // The order does not matter here, as clearSelection only swaps button backgrounds.
                mDataBinding.bottomTrackView.getClipVideoTrackView().setClipDuration(10750);
                clearSelection(view);
                break;
            case R.id.ivConfirm:
                save(true);
                break;
        }
    }

    /**
     * Clears all three length buttons, then marks the tapped one.
     */
    private void clearSelection(View view) {
        mDataBinding.iv5s.setBackgroundResource(0);
        mDataBinding.iv3s.setBackgroundResource(0);
        mDataBinding.iv10s.setBackgroundResource(0);
        view.setBackgroundResource(R.drawable.radius_16_miaobian);
    }

    private void save(boolean isSave) {
        // Playback and the label task stop before the trim, and the dialog starts at 0 %.
        stopTime();
        showDialog(getString(R.string.video_tailor_loading, 0, "%"));
        // The bounds are the last ones the track reported; before any report they are 0 and the
        // full duration.
        EditorManager.videoEditor.clipVideo(videoTailorPath, tailorStartTime, tailorEndTime, new EditCallback() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_tailor_loading, progress, "%"));
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                if (isSave) {
                    GIFMakeActivity.videoTailorPath = outPath;
                    startActivity(GIFMakeActivity.class);
                    finish();
                } else {
                    // The preview switches to the trimmed file and playback resumes with the label
                    // task.
                    mDataBinding.videoView.setVideoPath(outPath);
                    startTime();
                    long duration = MediaUtil.getDuration(outPath);
                    // The track is reloaded at the new length, and the next trim cuts the shown video.
                    mDataBinding.bottomTrackView.loadVideo(outPath, duration, true, 0, duration, 1);
                    videoTailorPath = outPath;
                    mDataBinding.tvPlayRight.setText(" / " + TimeUtil.getMmss(MediaUtil.getDuration(outPath)));
                }
            }

            @Override
            public void onFail(String msg) {
                dismissDialog();
                // On failure the dialog closes and a centred toast reports it; the source path
                // stays unchanged.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(R.string.video_tailor_fail);
            }
        });
    }

    private void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivPlay.setSelected(true);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivPlay.setSelected(false);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending label task so it does not run after the activity ends.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen puts the preview back at the start.
        mDataBinding.videoView.seekTo(1);
    }

}
