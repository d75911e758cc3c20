package flc.ast.activity;

import android.graphics.Typeface;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityEmojiDetails2Binding;

import xkk.baiqoingbao.dongyan.R;

public class EmojiDetailsActivity2 extends BaseAc<ActivityEmojiDetails2Binding> {

    /**
     * Must be set before this screen opens; the same url is loaded and passed on when ivDel is
     * clicked.
     */
    public static String url;

    @Override
    public void initView() {
        // The font file must exist in assets, or createFromAsset throws and the screen fails to
        // start.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);

        Glide.with(mContext).load(url).into(mDataBinding.ivDetail);
        mDataBinding.ivFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the file at url and then closes this screen.
                FileUtils.delete(url);
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_emoji_details2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }
}
