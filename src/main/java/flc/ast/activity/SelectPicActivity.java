/*
 * Serves two tools, chosen by the static sType: with TYPE_PUZZLE it lists photo paths and collects
 * two to nine in tap order; any other value lists videos and keeps one. Whether picAdapter is null
 * is the mode check everywhere after initView. The picked list drives the preview row and the
 * count text through showPicked. On confirm the choice goes to the next screen through its static
 * fields, and this screen closes.
 */
package flc.ast.activity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgPathAdapter;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.adapter.SelVideoShowAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivitySelPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

/**
 * Picks the media of a multi-step tool from the device: with sType 2 two to nine photos, in the
 * order tapped, for the puzzle; otherwise one video to trim.
 */
public class SelectPicActivity extends BaseAc<ActivitySelPicBinding> {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PUZZLE = 2;
    private static final int PUZZLE_MIN = 2;
    private static final int PUZZLE_MAX = 9;

    /**
     * Set by the caller before starting; any value other than TYPE_PUZZLE means video mode.
     */
    public static int sType;
    /**
     * Picks in tap order. A photo tapped twice is in the list twice; video mode keeps at most one.
     */
    private final List<MyAlbumBean> picked = new ArrayList<>();
    private ImgPathAdapter picAdapter;
    private SelVideoShowAdapter videoAdapter;
    private SelPicShowAdapter showAdapter;

    /** The device's pictures or videos, newest first. */
    static List<SelectMediaEntity> queryMedia(Context context, boolean video) {
        // Column 0 is the file path; for videos column 1 is the duration in ms, and photos get 0.
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = video ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        // Sorted newest added first. try-with-resources closes the cursor, and a null cursor gives
        // an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0), video ? cursor.getLong(1) : 0));
            }
        }
        return list;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.imgFh.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSelComp.setOnClickListener(this);
        mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Photos are listed as path strings, videos as entities so their duration can be shown.
        if (sType == TYPE_PUZZLE) {
            picAdapter = new ImgPathAdapter();
            mDataBinding.rvPicList.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener(this);
        } else {
            videoAdapter = new SelVideoShowAdapter();
            videoAdapter.showDuration = true;
            mDataBinding.rvPicList.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(this);
        }
        showAdapter = new SelPicShowAdapter();
        mDataBinding.rvSelPicShowList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSelPicShowList.setAdapter(showAdapter);
        // Preview positions match indices in picked, since showPicked lists picked in order;
        // tapping a thumbnail removes that pick.
        showAdapter.setOnItemClickListener((adapter, view, position) -> {
            picked.remove(position);
            showPicked();
        });
        showPicked();
    }

    @Override
    protected void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Videos unless this is the puzzle.
                emitter.onNext(queryMedia(mContext, sType != TYPE_PUZZLE));
            }

            @Override
            public void accept(List<SelectMediaEntity> media) {
                if (picAdapter == null) {
                    videoAdapter.setList(media);
                    return;
                }
                List<String> paths = new ArrayList<>();
                for (SelectMediaEntity entity : media) {
                    paths.add(entity.getPath());
                }
                picAdapter.setList(paths);
            }
        });
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (picAdapter == null) {
            // A new video replaces the old one.
            picked.clear();
            picked.add(new MyAlbumBean(videoAdapter.getItem(position).getPath(), position));
        } else if (picked.size() < PUZZLE_MAX) {
            picked.add(new MyAlbumBean(picAdapter.getItem(position), position));
        } else {
            ToastUtils.showShort(getString(R.string.puzzle_pick_tip, PUZZLE_MIN, PUZZLE_MAX));
        }
        showPicked();
    }

    private void showPicked() {
        // A copy, so later changes to picked don't touch the adapter's list.
        showAdapter.setList(new ArrayList<>(picked));
        // E.g. 3 of 9 in puzzle mode, 1 of 1 with a video picked.
        mDataBinding.tvSelPicTip.setText(getString(R.string.sel_pic_count, picked.size(), picAdapter == null ? 1 : PUZZLE_MAX));
    }

    @Override
    protected void onClickCallback(View v) {
        if (picAdapter == null) {
            if (picked.isEmpty()) {
                ToastUtils.showShort(R.string.sel_video_tip);
                return;
            }
            // The stored grid position finds the entity again, since the pick keeps only path and
            // position and the duration is needed too.
            SelectMediaEntity video = videoAdapter.getItem(picked.get(0).getSelPosition());
            VideoEditActivity.videoTailorPath = video.getPath();
            VideoEditActivity.videoTailorDuration = video.getDuration();
            startActivity(VideoEditActivity.class);
        } else {
            // Fewer than two photos: a toast, and the screen stays open.
            if (picked.size() < PUZZLE_MIN) {
                ToastUtils.showShort(getString(R.string.puzzle_pick_tip, PUZZLE_MIN, PUZZLE_MAX));
                return;
            }
            List<String> paths = new ArrayList<>();
            for (MyAlbumBean bean : picked) {
                paths.add(bean.getPath());
            }
            // Passed on in tap order, which becomes the puzzle's piece order.
            PhotoPuzzleActivity.picPuzzleList = paths;
            startActivity(PhotoPuzzleActivity.class);
        }
        // Closes after handing off, so back from the next screen skips this one.
        finish();
    }
}
