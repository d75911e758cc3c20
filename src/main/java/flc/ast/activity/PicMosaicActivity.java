/*
 * Lets the user paint a mosaic pattern over the picture at imgPath and saves the merged result.
 * The picture is shown fit to the screen with zoom turned off, a mosaic view on top takes the
 * strokes, a seek bar sets the brush width and a horizontal list of six patterns picks the brush
 * bitmap. On save, the stroke bitmap, which is in view coordinates, is mapped back onto a mutable
 * copy of the full-size picture through the inverted display matrix and written as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.utils.MatrixMapHolder;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.ActivityPicMosaicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

public class PicMosaicActivity extends BaseAc<ActivityPicMosaicBinding> {
    /**
     * Brush width in pixels; 15 matches the seek bar's starting progress of 5 under the rule width
     * = 5 + 2 times progress.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Static path of the picture to edit; initData does nothing while it is null or empty.
     */
    public static String imgPath = "";
    /**
     * Full-size picture; saving draws onto a copy of it, so this bitmap stays unchanged.
     */
    private Bitmap myBitmap;
    private MosaicAdapter mosaicAdapter;
    /**
     * List index of the selected pattern; it starts at 0 to match the first entry, which is
     * created selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_mosaic;
    }

    @Override
    public void initView() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeFace);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivPicMosaicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvPicMosaicSave.setOnClickListener(this);
        mDataBinding.rvPicMosaicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvPicMosaicList.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no path the picture, brush and pattern list are left unset, so the pattern list
        // stays empty.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = ImageUtils.getBitmap(imgPath);
            mDataBinding.imgPicMosaic.setImageBitmap(myBitmap);
            mDataBinding.imgPicMosaic.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imgPicMosaic.setScaleEnabled(false);
            //设置画笔宽度
            initPen();
            // Six patterns with only the first marked selected, matching the m1 brush that initPen
            // sets and oldPosition 0.
            ArrayList<MyMosaicBean> list = new ArrayList<>();
            //设置默认马赛克
            list.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m1), R.drawable.m1, true));
            list.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m2), R.drawable.m2, false));
            list.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m3), R.drawable.m3, false));
            list.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m4), R.drawable.m4, false));
            list.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m5), R.drawable.m5, false));
            list.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.m6), R.drawable.m6, false));
            mosaicAdapter.setList(list);
        }
    }

    private void initPen() {
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.m1));
        // The listener is attached after setProgress, so the starting value 5 fires no
        // onProgressChanged and paintWidth keeps its field value of 15.
        mDataBinding.sbPicMosaic.setMax(50);
        mDataBinding.sbPicMosaic.setProgress(5);
        mDataBinding.sbPicMosaic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0 to 50 onto widths 5 to 105; for example progress 20 gives 5 + 40
                // = 45.
                paintWidth = 5 + progress * 2;
                mDataBinding.mosaicView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvPicMosaicSave) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old and new rows are redrawn, and the mosaic view then paints with the chosen
        // entry's bitmap.
        mosaicAdapter.getItem(oldPosition).setSelect(false);
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).setSelect(true);
        mosaicAdapter.notifyItemChanged(position);
        mDataBinding.mosaicView.setMosaicBitmap(mosaicAdapter.getItem(position).getBitmap());
    }

    private void saveImg() {
        showDialog(getResources().getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Matrix imageViewMatrix = mDataBinding.imgPicMosaic.getImageViewMatrix();
                // A Canvas needs a mutable bitmap, so the source is copied as ARGB_8888 before
                // drawing on it.
                Bitmap bitmap = Bitmap.createBitmap(myBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                float[] matrixValues = new float[9];
                imageViewMatrix.getValues(matrixValues);
                // The display matrix maps picture pixels to view pixels, and its inverse maps view
                // pixels back. Only the scale (values 0 and 4) and the translation (values 2 and
                // 5, cut to int) are used, so skew or rotation would be ignored. Example: a
                // picture shown at scale 0.5 and shifted 100 px down inverts to scale 2 with
                // translate (0, -200), so a stroke at view point (10, 150) lands at (20, 2 times
                // 150 minus 200 = 100) on the picture.
                MatrixMapHolder invert = new MatrixMapHolder(matrixValues).invert();
                Matrix matrix = new Matrix();
                matrix.setValues(invert.getMatrixValues());
                matrix.getValues(matrixValues);
                int dx = (int) matrixValues[2];
                int dy = (int) matrixValues[5];
                float scaleX = matrixValues[0];
                float scaleY = matrixValues[4];
                canvas.save();
                canvas.translate(dx, dy);
                canvas.scale(scaleX, scaleY);
                // When the mosaic view has no stroke bitmap, the picture is saved without changes.
                if (mDataBinding.mosaicView.getPaintBit() != null) {
                    canvas.drawBitmap(mDataBinding.mosaicView.getPaintBit(), 0, 0, null);
                }
                canvas.restore();
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // A copy goes to myImage under the external-first files directory, and success is
                // judged by the album file alone.
                if (file != null) {
                    String outPath = PathUtils.getFilesPathExternalFirst() + "/myImage/" + FileUtils.getFileName(file.getPath());
                    FileUtils.copy(file.getPath(), outPath);
                }


                emitter.onNext(file != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                // On failure the screen stays open with an error toast; on success it shows the
                // success toast and closes.
                if (!saved) {
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                ToastUtils.showShort(R.string.save_suc);
                finish();
            }
        });

    }
}
