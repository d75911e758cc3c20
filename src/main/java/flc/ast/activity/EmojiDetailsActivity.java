/*
 * Shows one emoji image from the static url and lets the user save or share whatever that image
 * view currently displays. Callers set url and type before opening the screen. When type is
 * nonzero, a horizontal list is filled from a remote tag resource request, and tapping an item
 * loads that item's thumbnail into the same image view. Save and share both copy the view's
 * current pixels into a bitmap on the calling thread. They then write a JPEG in the background and
 * report back on the result callback.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MarketAdapter;
import flc.ast.databinding.ActivityEmojiDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

import xkk.baiqoingbao.dongyan.R;

public class EmojiDetailsActivity extends BaseAc<ActivityEmojiDetailsBinding> {

    /**
     * Static, so it must be assigned before launch; it is loaded into ivEmoji in both branches of
     * initView.
     */
    public static String url;

    /**
     * A value of 0 shows only the single image; any other value also shows the list and starts the
     * resource request.
     */
    public static int type;
    /**
     * Stays null until a successful, non-empty request returns, and it is the same list handed to
     * the adapter, so item positions index into it directly.
     */
    private List<StkResBean> results;
    private MarketAdapter adapter;


    @Override
    public int onCreate() {
        return R.layout.activity_emoji_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        if (type == 0) {
            Glide.with(mContext).load(url).into(mDataBinding.ivEmoji);
            mDataBinding.rv.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(url).into(mDataBinding.ivEmoji);
            mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            adapter = new MarketAdapter();
            mDataBinding.rv.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            getEmojiDrawables();
        }
        mDataBinding.ivFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    public void getEmojiDrawables() {
        // The callback result is stored in both results and the adapter, which keeps click
        // positions and list rows aligned.
        StkResApi.getTagResourceList(null, "http://resource-host.example/api/tag/getTagResourceList/lfo897wX4jI", StkResApi.createParamMap(0, 10), false, new RequestCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object result) {
                // The callback result is cast to a resource list; nothing is stored unless isSucc is
                // true and the list has items.
                List<StkResBean> data = (List<StkResBean>) result;
                if (isSucc && data != null && data.size() > 0) {
                    results = data;
                    adapter.setList(data);
                }
            }

        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                handleClickShare();
                break;
            case R.id.iv_save:
                handleClickDownload();
                break;
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the displayed image changes; url keeps its original value.
        Glide.with(mContext).load(results.get(position).getThumbUrl()).into(mDataBinding.ivEmoji);
    }

    private void handleClickDownload() {
        showDialog(getString(R.string.saving));
        // Captures the view as drawn right now, so a thumbnail picked from the list is what gets
        // saved, not necessarily url.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivEmoji);
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> e) {
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                // Emits true only when save2Album returns a file; a null return is reported as a
                // failed save.
                e.onNext(file != null);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                ToastUtils.showShort(saved ? "已保存" : "保存失败");
            }
        });
    }

    private void handleClickShare() {
        // Repeated taps in quick succession return early, so only one share job starts.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        showDialog(getString(R.string.handling));
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivEmoji);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> e) {
                // The file name comes from the current time in milliseconds, so each share writes
                // a new file rather than overwriting the previous one.
                String path = FileUtil.generateFilePathByName("avatar", System.currentTimeMillis() + ".jpg");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                e.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                // Shares the saved JPEG path with empty text.
                IntentUtil.shareImage(mContext, "", path);
            }
        });

    }
}
