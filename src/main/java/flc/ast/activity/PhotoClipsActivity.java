/*
 * Crops the image at the static sPhotoPath to a chosen aspect ratio and saves it. initData builds
 * the ratio strip from dataList and calls onShow. onShow shows the image fitted to the screen with
 * zoom turned off, sizes the crop frame to the displayed bitmap once layout is done, and sends
 * ratio picks to the crop view. On save, the frame is mapped back into bitmap pixels with the
 * inverse of the display matrix, and the file is decoded again and cut to that frame. The result
 * is written to the album, copied into myImage, and the activity closes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.model.RatioItem;
import com.valtaza.imgedit.utils.MatrixMapHolder;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.CropAdapter;
import flc.ast.databinding.ActivityPhotoClipsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

public class PhotoClipsActivity extends BaseAc<ActivityPhotoClipsBinding> {

    public static String sPhotoPath;
    public CropImageView mCropView;
    /**
     * Static and filled once in the static block, so all instances share it. For labeled items the
     * value is the first number divided by the second, for example "3:4" gives 0.75 and "2:1"
     * gives 2.0. The first item carries -1.0f instead.
     */
    private static List<RatioItem> dataList = new ArrayList<>();
    private CropAdapter mCropAdapter;
    public int mode = 0;

    static {
        dataList.add(new RatioItem("原始", -1.0f, R.drawable.icon_ys));
        dataList.add(new RatioItem("1:1", 1.0f, R.drawable.cj_1_1));
        dataList.add(new RatioItem("1:2", 0.5f, R.drawable.cj_1_2));
        dataList.add(new RatioItem("1:3", 0.33333334f, R.drawable.cj_1_3));
        dataList.add(new RatioItem("2:3", 0.6666667f, R.drawable.cj_2_3));
        dataList.add(new RatioItem("3:4", 0.75f, R.drawable.cj_3_4));
        dataList.add(new RatioItem("2:1", 2.0f, R.drawable.cj_2_1));
        dataList.add(new RatioItem("3:1", 3.0f, R.drawable.cj_3_1));
        dataList.add(new RatioItem("3:2", 1.5f, R.drawable.cj_3_2));
        dataList.add(new RatioItem("4:3", 1.3333334f, R.drawable.cj_4_3));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_clips;
    }

    @Override
    public void initData() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropAdapter(dataList);
        mDataBinding.rvList.setAdapter(mCropAdapter);

        onShow();
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too close together are dropped, so a quick double tap
        // on save does not start two crops.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSave:
                applyCropImage();
                break;
            default:
                // Any other id is passed on to the base class handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return true;
    }


    private void onShow() {
        mode = 3;
        mCropView = mDataBinding.cropImgView;
        mCropView.setVisibility(View.VISIBLE);
        // The file is decoded here for display and decoded again in applyCropImage. The crop math
        // assumes both decodes produce the same pixel size.
        mDataBinding.ivImage.setImageBitmap(ImageUtils.getBitmap(sPhotoPath));
        mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);
        // getBitmapRect only gives real bounds after layout, which is why this is posted. It
        // returns the bitmap's rectangle in view coordinates, so the first crop frame covers the
        // whole visible image.
        mDataBinding.ivImage.post(new Runnable() {
            @Override
            public void run() {
                RectF bmRect = mDataBinding.ivImage.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(bmRect);
            }
        });

        // listener is a public field on the adapter and is replaced each time onShow runs.
        mCropAdapter.listener = new CropAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(float ratio) {
                mCropView.setInitializedCropRatio(ratio);
            }
        };
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handling));

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The frame comes back in view coordinates, not bitmap pixels.
                RectF cropRect = mCropView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.ivImage.getImageViewMatrix();
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                MatrixMapHolder curMap = new MatrixMapHolder(values);
                // Inverting the display matrix turns view coordinates back into bitmap pixels. For
                // example, with a fit scale of 0.5 and an x offset of 100, a frame left edge at
                // 300 maps to (300 - 100) / 0.5 = 400.
                MatrixMapHolder invertMap = curMap.invert();
                Matrix invertMatrix = new Matrix();
                invertMatrix.setValues(invertMap.getMatrixValues());

                // 映射矩阵，将裁剪框映射到bitmap坐标系中，最终的裁剪矩形在bitmap中的坐标
                invertMatrix.mapRect(cropRect);
                Bitmap sourceBitmap = ImageUtils.getBitmap(sPhotoPath);
                // The float edges are cut down to ints, so a left of 12.7 becomes 12 and a width
                // of 99.9 becomes 99.
                Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                emitter.onNext(croppedBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // dismissDialog always runs first, and the save steps run only when a bitmap
                // arrived.
                if (bitmap != null) {
                    File sourceFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                    if (sourceFile == null) {
                        ToastUtils.showShort(getString(R.string.save_fail));
                        return;
                    }
                    // Same copy scheme as the watermark screen: the file goes under myImage in the
                    // app files directory and keeps the album file's name.
                    String path = PathUtils.getFilesPathExternalFirst() + "/myImage/";
                    String imgName = FileUtils.getFileName(sourceFile.getPath());
                    String targetPath = path + imgName;
                    FileUtils.copy(sourceFile.getPath(), targetPath);
                    ToastUtils.showShort(getString(R.string.save_sys_gallery_tip));
                    finish();
                }
            }
        });
    }
}
