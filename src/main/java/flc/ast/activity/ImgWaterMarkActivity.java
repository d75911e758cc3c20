/*
 * Lets the user lay editable text over the image at imgPath and save the combined picture.
 * initView builds two horizontal RecyclerView pickers, two sliders and a text field, and all of
 * them feed the StkWatermarkImgView. initData then fills those pickers and loads the image with
 * Glide, so it relies on initView having run first, because it uses the adapters created there.
 * Each control writes its value straight into the view, and no other copy of the watermark
 * settings is kept. Saving renders the view to a bitmap after a one-second delay, writes it to the
 * album, copies it into the myImage folder and closes the activity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.customview.img.StkWatermarkImgView;

import flc.ast.BaseAc;
import flc.ast.adapter.AngleAdapter;
import flc.ast.adapter.WaterColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityImgWaterMarkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkLinearLayout;

import xkk.baiqoingbao.dongyan.R;

public class ImgWaterMarkActivity extends BaseAc<ActivityImgWaterMarkBinding> implements SeekBar.OnSeekBarChangeListener {


    private StkLinearLayout llPicSaveSuc;
    private Dialog mySaveDialog;

    private AngleAdapter angleAdapter;

    private SeekBar seekBar;
    private TextView textView;

    private WaterColorAdapter colorAdapter;
    /**
     * Index of the highlighted color. It starts at 0 to match the only bean that initData creates
     * as selected, and onItemClickCallback uses it to clear the old highlight before moving it.
     */
    private int colorPos;

    /**
     * Static and read only in initData, so it must already hold the image path when the activity
     * is created; every instance shares it.
     */
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_img_water_mark;
    }

    @Override
    public void initData() {
        // The icon order must match the switch in onItemClickCallback, where positions 0, 1 and 2
        // map to ZUO_XIE, HORIZONTAL and VERTICAL. Reordering one list without the other pairs an
        // icon with the wrong style.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.azuoqinxie);
        list.add(R.drawable.ashuip);
        list.add(R.drawable.achuizhi);
        angleAdapter.setList(list);

        Glide.with(this).load(imgPath).into(mDataBinding.watermarkImg);


        // Only the first swatch is created selected, which agrees with colorPos starting at 0 and
        // with the initial text color set below.
        List<MyColorBean> colorList = new ArrayList<>();
        colorList.add(new MyColorBean("#FFFFFF", true));
        colorList.add(new MyColorBean("#000000", false));
        colorList.add(new MyColorBean("#659CFF", false));
        colorList.add(new MyColorBean("#F72323", false));
        colorList.add(new MyColorBean("#B3B3B3", false));
        colorAdapter.setList(colorList);
        // Applies item 0's color at start, so the view matches the highlighted swatch before any
        // tap.
        mDataBinding.watermarkImg.setTextColor(Color.parseColor(colorAdapter.getItem(0).getColor()));
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivImgWaterMarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        //角度
        mDataBinding.rvAngle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        angleAdapter = new AngleAdapter();
        mDataBinding.rvAngle.setAdapter(angleAdapter);
        // Both adapters use this activity as their listener, and onItemClickCallback tells them
        // apart by comparing adapter references.
        angleAdapter.setOnItemClickListener(this);



        //颜色
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new WaterColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.sbAlpha.setOnSeekBarChangeListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);

        //添加文字
        mDataBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing the field sets the watermark text to an empty
                // string.
                mDataBinding.watermarkImg.setWatermarkText(s.toString());
            }
        });

        mDataBinding.ivImgWaterMarkSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivImgWaterMarkSave) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == angleAdapter) {
            // The selection is stored in the adapter and the whole list is redrawn. A position
            // outside 0 to 2 updates the highlight but leaves the style unchanged.
            angleAdapter.selectedPosition = position;
            angleAdapter.notifyDataSetChanged();

            switch (position) {
                case 0:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.WatermarkStyle.ZUO_XIE);
                    break;
                case 1:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.WatermarkStyle.HORIZONTAL);
                    break;
                case 2:
                    mDataBinding.watermarkImg.setStyle(StkWatermarkImgView.WatermarkStyle.VERTICAL);
                    break;
            }

        } else if (adapter == colorAdapter) {
            // The old highlight is cleared before the new one is set, so only one bean is ever
            // selected. Tapping the current swatch clears it and then selects it again, so it
            // stays selected.
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);

            mDataBinding.watermarkImg.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both sliders share this listener and are told apart by view id; progress goes to alpha
        // as is, and for size it is first converted by SizeUtils.sp2px.
        switch (seekBar.getId()) {
            case R.id.sbAlpha:
                mDataBinding.watermarkImg.setTextAlpha(progress);
                break;
            case R.id.sbSize:
                // For example, progress 20 becomes SizeUtils.sp2px(20), which is 40 px on a screen
                // whose font scale density is 2.
                mDataBinding.watermarkImg.setTextSize(SizeUtils.sp2px(progress));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    //保存图片
    private void saveImg() {
        // Capture starts one second after the tap, and the new Handler posts to the looper of the
        // thread that calls saveImg.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Draws the view as it is shown, image plus watermark, at the view's
                        // on-screen size, so the saved file has the view's dimensions and not the
                        // source image's.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.watermarkImg);
                        File sourceFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        // On this path nothing is emitted, so accept does not run and the activity
                        // stays open.
                        if (sourceFile == null) {
                            ToastUtils.showShort(getString(R.string.save_fail));
                            return;
                        }
                        // The copy goes under myImage in the app files directory, external storage
                        // first, and keeps the album file's name.
                        String path = PathUtils.getFilesPathExternalFirst() + "/myImage/";
                        String imgName = FileUtils.getFileName(sourceFile.getPath());
                        String targetPath = path + imgName;
                        FileUtils.copy(sourceFile.getPath(), targetPath);
                        ToastUtils.showShort(getString(R.string.save_sys_gallery_tip));
                        // The empty string only signals success; accept ignores its value and
                        // finishes.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        finish();
                    }
                });
            }
        }, 1000);
    }
}
