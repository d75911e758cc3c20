/*
 * Shows a fixed set of emoji template drawables in a three-column grid. When one is tapped, it
 * passes that template's rendered image and drawable id to the emoji creation screen through
 * static fields, then opens the picture-selection screen. getEmojiTemplate builds a new list on
 * every call. A click works only while that list keeps the same order as the one given to the
 * adapter, so that a grid position picks the same template.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CreateEmojisActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.Fragment2Adapter;
import flc.ast.bean.TemplateBean;
import flc.ast.databinding.Fragment2Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import xkk.baiqoingbao.dongyan.R;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    private Fragment2Adapter adapter;

    /**
     * Builds a new list of 35 templates, one per drawable from aa01 to aa35 in that order. Each
     * call returns a fresh list, so changing one copy does not affect the adapter's data.
     */
    public List<TemplateBean> getEmojiTemplate() {
        List<TemplateBean> mTemplateList = new ArrayList<>();
        mTemplateList.add(new TemplateBean(R.drawable.aa01));
        mTemplateList.add(new TemplateBean(R.drawable.aa02));
        mTemplateList.add(new TemplateBean(R.drawable.aa03));
        mTemplateList.add(new TemplateBean(R.drawable.aa04));
        mTemplateList.add(new TemplateBean(R.drawable.aa05));
        mTemplateList.add(new TemplateBean(R.drawable.aa06));
        mTemplateList.add(new TemplateBean(R.drawable.aa07));
        mTemplateList.add(new TemplateBean(R.drawable.aa08));
        mTemplateList.add(new TemplateBean(R.drawable.aa09));
        mTemplateList.add(new TemplateBean(R.drawable.aa10));
        mTemplateList.add(new TemplateBean(R.drawable.aa11));
        mTemplateList.add(new TemplateBean(R.drawable.aa12));
        mTemplateList.add(new TemplateBean(R.drawable.aa13));
        mTemplateList.add(new TemplateBean(R.drawable.aa14));
        mTemplateList.add(new TemplateBean(R.drawable.aa15));
        mTemplateList.add(new TemplateBean(R.drawable.aa16));
        mTemplateList.add(new TemplateBean(R.drawable.aa17));
        mTemplateList.add(new TemplateBean(R.drawable.aa18));
        mTemplateList.add(new TemplateBean(R.drawable.aa19));
        mTemplateList.add(new TemplateBean(R.drawable.aa20));
        mTemplateList.add(new TemplateBean(R.drawable.aa21));
        mTemplateList.add(new TemplateBean(R.drawable.aa22));
        mTemplateList.add(new TemplateBean(R.drawable.aa23));
        mTemplateList.add(new TemplateBean(R.drawable.aa24));
        mTemplateList.add(new TemplateBean(R.drawable.aa25));
        mTemplateList.add(new TemplateBean(R.drawable.aa26));
        mTemplateList.add(new TemplateBean(R.drawable.aa27));
        mTemplateList.add(new TemplateBean(R.drawable.aa28));
        mTemplateList.add(new TemplateBean(R.drawable.aa29));
        mTemplateList.add(new TemplateBean(R.drawable.aa30));
        mTemplateList.add(new TemplateBean(R.drawable.aa31));
        mTemplateList.add(new TemplateBean(R.drawable.aa32));
        mTemplateList.add(new TemplateBean(R.drawable.aa33));
        mTemplateList.add(new TemplateBean(R.drawable.aa34));
        mTemplateList.add(new TemplateBean(R.drawable.aa35));
        return mTemplateList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        StatusBarUtils.setSystemStatusTextColor(true, mActivity);
        // With three columns, the 35 templates fill eleven full rows plus a twelfth row holding
        // two.
        mDataBinding.rvTemplate.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new Fragment2Adapter();
        mDataBinding.rvTemplate.setAdapter(adapter);
        adapter.setList(getEmojiTemplate());
        // The fragment receives the clicks itself, and they arrive in onItemClickCallback.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Draws the tapped cell's template view into a bitmap, so the bitmap matches what is
        // currently shown on screen.
        AppCompatImageView imageView = view.findViewById(R.id.iv_template);
        CreateEmojisActivity.templateBitmap= ImageUtils.view2Bitmap(imageView);
        // Looks the id up in a freshly built list. For position 4 this gives the bean for aa05,
        // which matches the adapter only while both lists share the same order.
        CreateEmojisActivity.templateIDrid = getEmojiTemplate().get(position).getId();

        // The static fields are written before startActivity, so they already hold this template
        // when the new screen launches. Type 0 is the value this screen passes.
        SelPicActivity.type=0;
        startActivity(new Intent(mContext, SelPicActivity.class));
    }

    /**
     * Nothing is loaded here, because the list is set in initView.
     */
    @Override
    public void initData() {

    }
}
