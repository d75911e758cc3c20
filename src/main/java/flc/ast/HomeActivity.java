/*
 * Keeps both tabs alive in one container and switches by showing one and hiding the other. The two
 * tab labels' selected state shows which is visible. The other entries start screens directly,
 * except trimming, which first gets media permission and sets SelectPicActivity's static type.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.MyEmojiActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShootingVideosActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;

import stark.common.basic.utils.StkPermissionHelper;

import xkk.baiqoingbao.dongyan.R;

/**
 * The launcher screen: the templates tab (Fragment2) and the tools tab (Fragment3), with entries
 * to my emojis, recording a video and picking a video to trim.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Created with the screen and kept, so each tab's state survives switching.
     */
    private final Fragment[] tabs = {new Fragment2(), new Fragment3()};

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Committed at once so both fragments are attached before initView returns; the tools tab
        // starts hidden.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, tabs[0])
                .add(R.id.container, tabs[1])
                .hide(tabs[1])
                .commitNow();
        mDataBinding.tvTemplates.setOnClickListener(this);
        mDataBinding.tvTools.setOnClickListener(this);
        mDataBinding.tvMyEmoji.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.tvTrim.setOnClickListener(this);
        mDataBinding.tvTemplates.setSelected(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTemplates || id == R.id.tvTools) {
            boolean templates = id == R.id.tvTemplates;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Shows the tapped tab and hides the other.
            transaction.show(tabs[templates ? 0 : 1]).hide(tabs[templates ? 1 : 0]).commit();
            mDataBinding.tvTemplates.setSelected(templates);
            mDataBinding.tvTools.setSelected(!templates);
        } else if (id == R.id.tvMyEmoji) {
            startActivity(MyEmojiActivity.class);
        } else if (id == R.id.tvRecord) {
            startActivity(ShootingVideosActivity.class);
        } else if (id == R.id.tvTrim) {
            StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                    .reqPermissionDesc(getString(R.string.get_picture_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // SelectPicActivity reads this static in initView, so it must be set
                            // before starting it.
                            SelectPicActivity.sType = SelectPicActivity.TYPE_VIDEO;
                            startActivity(SelectPicActivity.class);
                        }
                    }).request();
        }
    }
}
