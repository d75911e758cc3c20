/*
 * Records a short video from a camera preview and hands it on for GIF making. Camera access is
 * requested first, and the camera view is set up only once access is granted. The user picks a 3,
 * 5 or 10 second length, which sets both the countdown label and the camera's maximum recording
 * length. A confirm tap records into one fixed file while a timer counts the label down each
 * second. When the video is delivered, its path goes into GIFMakeActivity's static field, that
 * activity starts, and this one finishes.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootingVideosBinding;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import xkk.baiqoingbao.dongyan.R;

/**
 * 拍摄视频
 */
public class ShootingVideosActivity extends BaseAc<ActivityShootingVideosBinding> {

    /**
     * Created on each confirm tap and cancelled from the listener's recording-end callback, so it stays null
     * until the first recording starts.
     */
    private CountDownTimer countDownTimer;
    /**
     * Chosen recording length in seconds; the default of 3 matches the 3000 ms maximum set in
     * initCameraView, and each change goes through clearSelection so the label and the camera
     * limit follow it.
     */
    private int seconds = 3;
    /**
     * One fixed path reused for every recording, assigned in initView before any tap can reach
     * takeVideo.
     */
    private File videoFile;
    /**
     * Mirrors whether the length picker row is shown so the timer button can toggle it; every path
     * that hides the row resets it to false.
     */
    private boolean isTime = false;

    @Override
    public int onCreate() {
        return R.layout.activity_shooting_videos;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);
        // The camera view is set up only from the grant callback, so on denial the preview never
        // starts.
        getPicturePermission();
        mDataBinding.setClickListener(this);
        videoFile = new File(getFilesDir(), "myvideo.mp4");
    }

    @Override
    public void initData() {

    }

    private void getPicturePermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_permission_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }

                    @Override
                    public void onDenied(boolean hasPermanentlyDenied) {

                    }
                }).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The view does not ask for permissions itself because the helper has already obtained
        // camera access.
        mDataBinding.cameraView.setRequestPermissions(false);
        mDataBinding.cameraView.setVideoMaxDuration(3000);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // The path travels through a static field, so it must be set before the next
                // activity starts.
                GIFMakeActivity.videoTailorPath = videoFile.getPath();
                startActivity(GIFMakeActivity.class);
                finish();
            }

            @Override
            public void onVideoRecordingEnd() {
                // Stops the label countdown once the camera ends the recording, such as on
                // reaching the maximum length.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onVideoRecordingStart() {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivShotBack:
                onBackPressed();
                break;
            case R.id.ivShotFlashLamp:
                setFlash();
                break;
            case R.id.ivTime:
                mDataBinding.llTime.setVisibility(isTime ? View.GONE : View.VISIBLE);
                isTime = !isTime;
                break;
            case R.id.tv3s:
                // Seconds is set before clearSelection because that method reads it for the label
                // and the camera's maximum length.
                seconds = 3;
                clearSelection();
                mDataBinding.tv3s.setBackgroundResource(R.drawable.radius_16_miaobian);
                break;
            case R.id.tv5s:
                seconds = 5;
                clearSelection();
                mDataBinding.tv5s.setBackgroundResource(R.drawable.radius_16_miaobian);
                break;
            case R.id.tv10s:
                seconds = 10;
                clearSelection();
                mDataBinding.tv10s.setBackgroundResource(R.drawable.radius_16_miaobian);
                break;
            case R.id.ivShotConfirm:
                mDataBinding.llTime.setVisibility(View.GONE);
                isTime = false;
                // A tap during recording only closes the picker, so no second recording or timer
                // is started.
                if (mDataBinding.cameraView.isTakingVideo()) return;
                // start recording into videoFile
                mDataBinding.cameraView.takeVideo(videoFile);
                // Counts down the chosen length in one-second ticks; a 5 s pick gives a 5000 ms
                // total.
                countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds: 2400 ms left gives (2400 + 999) / 1000 = 3,
                        // so the label reads 3s until a full second has passed.
                        long timeLeft = (millisUntilFinished + 999) / 1000;
                        mDataBinding.tvTime.setText(timeLeft + "s");
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.tvTime.setText(seconds + "s");
        // Keeps the recording limit in step with the pick, e.g. 10 s becomes 10000 ms, so the
        // camera itself stops the video.
        mDataBinding.cameraView.setVideoMaxDuration(seconds * 1000);
        mDataBinding.tv3s.setBackgroundResource(0);
        mDataBinding.tv5s.setBackgroundResource(0);
        mDataBinding.tv10s.setBackgroundResource(0);
        mDataBinding.llTime.setVisibility(View.GONE);
        isTime = false;
    }

    private void setFlash() {
        Flash flashMode = mDataBinding.cameraView.getFlash();
        // Torch keeps the light on for the whole recording; any mode other than OFF is treated as
        // on and switched off.
        if (flashMode == Flash.OFF) {
            mDataBinding.cameraView.setFlash(Flash.TORCH);
            mDataBinding.ivShotFlashLamp.setImageResource(R.drawable.akaiden);
        } else {
            mDataBinding.cameraView.setFlash(Flash.OFF);
            mDataBinding.ivShotFlashLamp.setImageResource(R.drawable.ashangd);
        }
    }

    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera when the activity ends, and stops the countdown.
        mDataBinding.cameraView.destroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
