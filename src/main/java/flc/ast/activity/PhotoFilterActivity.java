/*
 * Shows one picture read from sPicPath, lets the user pick one of twelve filters from a horizontal
 * list, and saves the shown result to the system album and to a myImage folder under the app's
 * files directory. initView loads the source bitmap and a half-screen-sized preview off the main
 * thread. initData then builds the filter list, which relies on the list and the mTmpPosition that
 * initView has just set up. Every filter runs on a fresh copy of mCurrentBitmap, so picking
 * another filter replaces the earlier effect instead of stacking on it, and mFilterBitmap decides
 * what the save button writes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPhotoFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

public class PhotoFilterActivity extends BaseAc<ActivityPhotoFilterBinding> {

    /**
     * Full-resolution source that every filter starts from; it is replaced only when the first
     * list entry reloads it from sPicPath.
     */
    private Bitmap mCurrentBitmap;

    private FilterAdapter mFilterAdapter;
    private List<FilterBean> mFilterBeanList;
    /**
     * Index of the selected list entry; it is also the number handed to
     * PhotoProcessing.filterPhoto, so the list order must match that numbering.
     */
    private int mTmpPosition;
    /**
     * Last filtered result, or null while the first entry is chosen; saving writes mCurrentBitmap
     * in that case.
     */
    private Bitmap mFilterBitmap;

    /**
     * Static path to the picture being edited, read in initView and again whenever the first entry
     * is picked.
     */
    public static String sPicPath;

    /**
     * Pairs filterNames[i] with drawable filter(i+1) for i from 0 to 11, so the string array needs
     * at least twelve items or an ArrayIndexOutOfBoundsException follows. It then marks the entry
     * at mTmpPosition as selected, which is 0 after initView.
     */
    private void addFilterData() {
        String[] filterNames = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filterNames[0], R.drawable.filter1));
        mFilterBeanList.add(new FilterBean(filterNames[1], R.drawable.filter2));
        mFilterBeanList.add(new FilterBean(filterNames[2], R.drawable.filter3));
        mFilterBeanList.add(new FilterBean(filterNames[3], R.drawable.filter4));
        mFilterBeanList.add(new FilterBean(filterNames[4], R.drawable.filter5));
        mFilterBeanList.add(new FilterBean(filterNames[5], R.drawable.filter6));
        mFilterBeanList.add(new FilterBean(filterNames[6], R.drawable.filter7));
        mFilterBeanList.add(new FilterBean(filterNames[7], R.drawable.filter8));
        mFilterBeanList.add(new FilterBean(filterNames[8], R.drawable.filter9));
        mFilterBeanList.add(new FilterBean(filterNames[9], R.drawable.filter10));
        mFilterBeanList.add(new FilterBean(filterNames[10], R.drawable.filter11));
        mFilterBeanList.add(new FilterBean(filterNames[11], R.drawable.filter12));
        mFilterBeanList.get(mTmpPosition).setSelected(true);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_photo_filter;
    }

    @Override
    public void initView() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeFace);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mFilterBeanList = new ArrayList<>();
        mCurrentBitmap = ImageUtils.getBitmap(sPicPath);
        mTmpPosition = 0;
        // The preview comes from Glide's blocking get on the background thread, sized for half the
        // screen in each direction, while mCurrentBitmap stays full size for filtering and saving.
        // On failure nothing is emitted and the image view keeps its old content.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bmp = Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(w, h).get();
                    emitter.onNext(bmp);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (null != bitmap) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                }
            }
        });

        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        addFilterData();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvList.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops a click that follows an earlier one too quickly; back goes through onBackPressed
        // and any other view is passed to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Saves the filtered bitmap when one exists, otherwise the unfiltered source.
        if (v.getId() == R.id.ivSave) {
            if (null == mFilterBitmap) {
                saveBitmapToEdit(mCurrentBitmap);
            } else {
                saveBitmapToEdit(mFilterBitmap);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selected flag from the old entry to the new one before redrawing the whole
        // list, so only one entry shows as chosen.
        mFilterAdapter.getItem(mTmpPosition).setSelected(false);
        mFilterAdapter.getItem(position).setSelected(true);
        mTmpPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // Entry 0 acts as the original: it reloads the file and clears mFilterBitmap, so the next
        // save writes the unfiltered picture.
        if (0 == position) {
            Bitmap bmp = ImageUtils.getBitmap(sPicPath);
            mCurrentBitmap = bmp;
            mFilterBitmap = null;
            mDataBinding.ivImage.setImageBitmap(bmp);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // copy makes a mutable ARGB_8888 copy so mCurrentBitmap is not touched, and
                    // filterPhoto then alters bmp in place. Example: picking entry 3 and then
                    // entry 5 runs filter 5 on a fresh copy of the source, not on the entry-3
                    // result.
                    Bitmap bitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Bitmap bmp = Bitmap.createBitmap(bitmap);
                    PhotoProcessing.filterPhoto(bmp, position);
                    emitter.onNext(bmp);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // Closes the dialog shown before the task; the preview switches only when a
                    // bitmap arrived.
                    dismissDialog();
                    if (null != bitmap) {
                        mFilterBitmap = bitmap;
                        mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }

    /**
     * 保存图片
     */
    private void saveBitmapToEdit(Bitmap bitmap) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Writes a PNG to the system album and, when that gives a file, copies it under
                // the same file name into myImage below the external-first files path. Success is
                // judged by the album file alone, and the copy's result does not change it.
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                if (file != null) {
                    String outPath = PathUtils.getFilesPathExternalFirst() + "/myImage/" + FileUtils.getFileName(file.getPath());
                    FileUtils.copy(file.getPath(), outPath);
                }

                // Signals whether the album took the picture.
                emitter.onNext(file != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                // On failure the screen stays open with an error toast; on success it shows the
                // gallery tip and closes.
                if (!saved) {
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                ToastUtils.showShort(R.string.save_sys_gallery_tip);
                finish();
            }
        });

    }
}
