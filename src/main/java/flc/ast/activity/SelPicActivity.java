/*
 * Asks for media permission, then loads every device photo path in the background and fills a
 * three-column grid. A tap replaces the single pick. The confirm button hands the path, or for the
 * emoji maker a decoded bitmap, to the tool picked by the static type through that tool's static
 * field. Then this screen closes.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgPathAdapter;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivitySelPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkk.baiqoingbao.dongyan.R;

/**
 * Picks one photo from the device and hands it to the tool chosen by type: 0 emoji maker, 1 crop,
 * 2 special effects, 4 filter, 5 mosaic, 6 watermark.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * Largest width and height passed to the decode for the emoji maker's bitmap.
     */
    private static final int MAX_SIDE = 1080;

    /**
     * Set by the caller before this screen starts; read on confirm.
     */
    public static int type;
    private ImgPathAdapter picAdapter;
    private SelPicShowAdapter showAdapter;
    private String selPath;

    @Override
    protected int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.imgFh.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSelComp.setOnClickListener(this);
        picAdapter = new ImgPathAdapter();
        mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPicList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        showAdapter = new SelPicShowAdapter();
        mDataBinding.rvSelPicShowList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSelPicShowList.setAdapter(showAdapter);
        // Starts at 0 of 1: one photo can be picked.
        mDataBinding.tvSelPicTip.setText(getString(R.string.sel_pic_count, 0, 1));
    }

    @Override
    protected void initData() {
        // Pictures load only once permission is granted; without it the grid stays empty.
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.get_picture_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        loadPictures();
                    }
                }).request();
    }

    /**
     * Queries off the main thread with RxUtil. Only paths are kept, newest first, as queryMedia
     * returns them.
     */
    private void loadPictures() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> paths = new ArrayList<>();
                for (SelectMediaEntity entity : SelectPicActivity.queryMedia(mContext, false)) {
                    paths.add(entity.getPath());
                }
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                picAdapter.setList(paths);
            }
        });
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap replaces the previous choice, so there is never more than one.
        selPath = picAdapter.getItem(position);
        // The grid position goes with the path into the preview row.
        showAdapter.setList(Collections.singletonList(new MyAlbumBean(selPath, position)));
        mDataBinding.tvSelPicTip.setText(getString(R.string.sel_pic_count, 1, 1));
    }

    @Override
    protected void onClickCallback(View v) {
        // Nothing chosen yet: a toast, and the screen stays open.
        if (selPath == null) {
            ToastUtils.showShort(R.string.sel_pic_tip);
            return;
        }
        // Type 3 and other unlisted values open no tool; the screen just closes.
        switch (type) {
            case 0:
                // The bitmap is decoded here, on the main thread.
                CreateEmojisActivity.sBitmap = ImageUtils.getBitmap(selPath, MAX_SIDE, MAX_SIDE);
                startActivity(CreateEmojisActivity.class);
                break;
            case 1:
                PhotoClipsActivity.sPhotoPath = selPath;
                startActivity(PhotoClipsActivity.class);
                break;
            case 2:
                PicSpecialActivity.imgPath = selPath;
                startActivity(PicSpecialActivity.class);
                break;
            case 4:
                PhotoFilterActivity.sPicPath = selPath;
                startActivity(PhotoFilterActivity.class);
                break;
            case 5:
                PicMosaicActivity.imgPath = selPath;
                startActivity(PicMosaicActivity.class);
                break;
            case 6:
                ImgWaterMarkActivity.imgPath = selPath;
                startActivity(ImgWaterMarkActivity.class);
                break;
            default:
                break;
        }
        // Closes after handing off, so back from the tool skips this screen.
        finish();
    }
}
