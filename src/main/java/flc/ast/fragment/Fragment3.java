/*
 * Lists the images saved under the app's myImage folder in a three-column grid. The user can
 * delete an image or open it in a detail screen, and buttons launch the editing screens. The
 * folder is rescanned into listShow and pushed to the adapter on the first data load, on every
 * resume and after each delete. Target screens get their input through static fields written just
 * before they start, and the puzzle button first asks for image access.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EmojiDetailsActivity2;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.adapter.CreationRecordAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.Fragment3Binding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import xkk.baiqoingbao.dongyan.R;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {

    /**
     * Holds the last folder scan. It is cleared and refilled on each rescan, then handed to the
     * adapter.
     */
    private List<MyFileBean> listShow = new ArrayList<>();
    private CreationRecordAdapter adapter;


    @Override
    public void initData() {
        // getImageData uses adapter, so initView must have run before this.
        getImageData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment3;
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询本地图片
        getImageData();
    }

    private void getImageData() {
        listShow.clear();

        // Lists, without recursion, the external-first files path plus /myImage. Every file found
        // becomes an entry, with no filtering by type.
        List<File> images = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myImage", false);
        if (images.size() > 0) {
            for (File file : images) {
                listShow.add(new MyFileBean(file.getPath(),false));
            }
        }

        if (listShow.size()>=0){
            adapter.setList(listShow);
        }
    }


    @Override
    public void initView() {
        StatusBarUtils.setSystemStatusTextColor(true, mActivity);
        mDataBinding.setClick(this);

        adapter = new CreationRecordAdapter();
        mDataBinding.rvFragment3.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvFragment3.setAdapter(adapter);
        // Registers the delete icon as a child click target, so taps on it go to onItemChildClick.
        adapter.addChildClickViewIds(R.id.ivDelete);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Deletes the file at the item's path, then rescans so the grid drops it. The list is
        // rebuilt from disk rather than having a single row removed.
        FileUtils.delete(this.adapter.getItem(position).getUrl());
        //查询本地图片
        getImageData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path is written to a static field before the detail screen starts.
        EmojiDetailsActivity2.url=this.adapter.getItem(position).getUrl();
        startActivity(new Intent(mContext, EmojiDetailsActivity2.class));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCropping) {
            SelPicActivity.type=1;
            startActivity(new Intent(mContext, SelPicActivity.class));
        } else if (id == R.id.ivSpecial) {
            SelPicActivity.type=2;
            startActivity(SelPicActivity.class);
        }else if (id == R.id.ivFilter) {
            SelPicActivity.type=4;
            startActivity(SelPicActivity.class);
        }else if (id == R.id.ivCoding) {
            SelPicActivity.type=5;
            startActivity(SelPicActivity.class);
        }else if (id == R.id.ivWatermark) {
            SelPicActivity.type=6;
            startActivity(SelPicActivity.class);
        } else if (id == R.id.ivPuzzle) {
            getPermission(SelectPicActivity.TYPE_PUZZLE);
        }
    }

    /**
     * The callback captures type and stores it only once access is granted, so a denied request
     * leaves SelectPicActivity.sType unchanged.
     */
    private void getPermission(int type) {
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.get_picture_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPicActivity.sType = type;
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
    }
}
