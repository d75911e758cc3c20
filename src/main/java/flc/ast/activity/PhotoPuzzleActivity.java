/*
 * Arranges the pictures whose paths are in picPuzzleList as a collage in a puzzle view, lets the
 * user switch layout styles from a horizontal list, and saves the rendered view as a PNG. initView
 * builds the style list for the picture count. initData then applies a first layout and loads
 * every picture at half the screen size on a background thread into mBmpList. Those bitmaps are
 * handed to the puzzle view after loading and again each time a style is chosen, and saving
 * captures the view itself, so the file holds what is drawn on screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.StyleAdapter;
import flc.ast.databinding.ActivityPicPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import xkk.baiqoingbao.dongyan.R;

public class PhotoPuzzleActivity extends BaseAc<ActivityPicPuzzleBinding> {

    private StyleAdapter mStyleAdapter;

    /**
     * Loaded pictures in picPuzzleList order; a file that fails to load is skipped, so this can
     * hold fewer items than there are paths.
     */
    List<Bitmap> mBmpList;
    /**
     * Index of the chosen style, mirrored into the adapter's selectedPosition so that row can be
     * drawn as selected.
     */
    private int tmpStylePos;

    /**
     * Static list of image paths; its size sets both the style list and the piece count of every
     * layout.
     */
    public static List<String> picPuzzleList;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_puzzle;
    }

    /**
     * 获取样式排版图片
     */
    private void getPuzzleViewStyleImage() {
        // more than 3 pictures use the straight layout type (1), otherwise slant (0)
        int type = picPuzzleList.size() > 3 ? 1 : 0;
        // Theme 0 is used for this first layout: 4 pictures give getPuzzleLayout(1, 4, 0) and 3
        // pictures give getPuzzleLayout(0, 3, 0).
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, picPuzzleList.size(), 0));

        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                // Each picture goes through getScaleBitmap, which blocks on Glide, so this loop
                // has to stay off the main thread.
                for (String path : picPuzzleList) {
                    Bitmap bitmap = getScaleBitmap(path, w, h);
                    if (bitmap != null) {
                        mBmpList.add(bitmap);
                    }
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // addPieces is queued with post so it runs from the view's message queue after
                // pending layout work, once every bitmap is in mBmpList.
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));
            }
        });
    }

    @Override
    public void initView() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeFace);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        tmpStylePos = 0;
        mBmpList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mStyleAdapter = new StyleAdapter();
        mDataBinding.rvList.setAdapter(mStyleAdapter);

        // The selection is set before setList, so the first bound rows already show style 0 as
        // chosen.
        mStyleAdapter.selectedPosition = tmpStylePos;
        mStyleAdapter.setList(PuzzleUtils.getPuzzleLayouts(picPuzzleList.size()));
        mStyleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPuzzleViewStyleImage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            savePic();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Slant layouts map to type 0 and straight ones to type 1, each keeping its own theme, and
        // any other item falls back to type 0 with theme 0. The new layout needs its pieces again,
        // so mBmpList is added right after setPuzzleLayout.
        int type = 0;
        int theme;
        if (mStyleAdapter.getItem(position) instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) mStyleAdapter.getItem(position)).getTheme();
        } else if (mStyleAdapter.getItem(position) instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) mStyleAdapter.getItem(position)).getTheme();
        } else {
            theme = 0;
        }

        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, picPuzzleList.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
        tmpStylePos = position;
        mStyleAdapter.selectedPosition = tmpStylePos;
        mStyleAdapter.notifyDataSetChanged();
    }

    /**
     * 获取缩略图片
     */
    private Bitmap getScaleBitmap(String picPath, int w, int h) {
        Bitmap bitmap;
        try {
            // Runs inside the background task; get blocks until Glide delivers a bitmap for the w
            // by h target.
            bitmap = Glide.with(this).asBitmap().load(picPath).submit(w, h).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // The fallback decodes the whole file and stretches it to exactly w x h, so the aspect
            // ratio is not kept; a file it cannot read either gives null.
            Bitmap originalBitmap = BitmapFactory.decodeFile(picPath);
            bitmap = originalBitmap == null ? null : Bitmap.createScaledBitmap(originalBitmap, w, h, true);
        }
        return bitmap;
    }

    /**
     * 保存图片
     */
    private void savePic() {
        showDialog(getString(R.string.saving));
        // Clears the puzzle view's handling state and asks for a redraw before the view is drawn
        // into a bitmap for saving.
        mDataBinding.puzzleView.clearHandling();
        mDataBinding.puzzleView.invalidate();
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // The album PNG alone decides success, and a copy with the same file name goes to
                // myImage under the external-first files directory.
                if (file != null) {
                    String outPath = PathUtils.getFilesPathExternalFirst() + "/myImage/" + FileUtils.getFileName(file.getPath());
                    FileUtils.copy(file.getPath(), outPath);
                }

                emitter.onNext(file != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                if (!saved) {
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                // On success the screen closes and shows the gallery tip; on failure it stays open
                // with an error toast.
                finish();
                ToastUtils.showShort(R.string.save_sys_gallery_tip);
            }
        });
    }
}
