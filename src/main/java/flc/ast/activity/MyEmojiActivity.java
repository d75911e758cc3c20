/*
 * Shows the files in the myCreateImage folder of the app's files directory (external storage
 * first) as a two-column grid. Each item can be deleted through its delete icon, and tapping an
 * item opens EmojiDetailsActivity. getImageData rebuilds the list from disk and hands it to the
 * adapter; it runs at start and again after every delete, so the grid follows the folder.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CreationRecordAdapter2;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityMyEmojiBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import xkk.baiqoingbao.dongyan.R;

public class MyEmojiActivity extends BaseAc<ActivityMyEmojiBinding> {

    private CreationRecordAdapter2 adapter;
    /**
     * The same list object is cleared and refilled by each getImageData call and then handed to
     * the adapter again.
     */
    private List<MyFileBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_my_emoji;
    }

    private void getImageData() {
        listShow.clear();
        // Lists the folder non-recursively; the cast assumes the returned list is an ArrayList.
        ArrayList<File> listData = (ArrayList<File>) FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myCreateImage", false);
        if (listData.size() > 0) {
            for (File file : listData) {
                // Each file's path is wrapped in a bean whose flag is set to false.
                listShow.add(new MyFileBean(file.getPath(), false));
            }
        }
        if (listShow.size() >= 0) {
            adapter.setList(listShow);
        }
    }

    @Override
    public void initData() {
        getImageData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SanJiCuYuanJianTi-2.ttf");
        mDataBinding.tvTitle.setTypeface(typeface);
        mDataBinding.ivFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter = new CreationRecordAdapter2();
        mDataBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.ivDelete);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Deletes the file at the adapter item's path, then reads the whole folder again instead
        // of removing just that row, so later positions come from the new listing.
        FileUtils.delete(this.adapter.getItem(position).getUrl());
        getImageData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyFileBean bean = this.adapter.getItem(position);
        // EmojiDetailsActivity is set up through static fields before it starts: type 0 and the
        // file path of the tapped item.
        EmojiDetailsActivity.type = 0;
        EmojiDetailsActivity.url = bean.getUrl();
        startActivity(new Intent(mContext, EmojiDetailsActivity.class));
    }
}
