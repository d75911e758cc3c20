/*
 * Lists special effects as image-and-name tiles, bordering the selected one and showing a VIP
 * badge for items flagged as VIP. Both the selected state and the VIP state come from
 * MySpecialBean. To change the display, the caller updates those flags and refreshes the adapter.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySpecialBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class SpecialAdapter extends StkProviderMultiAdapter<MySpecialBean> {

    public SpecialAdapter() {
        addItemProvider(new StkSingleSpanProvider<MySpecialBean>(40));
        addItemProvider(new SpecialItemProvider());
    }


    public class SpecialItemProvider extends BaseItemProvider<MySpecialBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_special;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MySpecialBean item) {
            helper.setImageResource(R.id.ivSpecialItemImg, item.getImg());
            helper.setText(R.id.tvSpecialItemName, item.getName());
            // Both branches set the tvSpecialItemSel background so recycled rows lose any stale
            // border; resource 0 removes the background.
            if (item.isSelected()) {
                helper.setBackgroundResource(R.id.tvSpecialItemSel, R.drawable.radius_16_miaobian);
            } else {
                LinearLayout tvSpecialItemSel = helper.getView(R.id.tvSpecialItemSel);
                tvSpecialItemSel.setBackgroundResource(0);
            }

            // GONE is used rather than INVISIBLE, so non-VIP tiles leave no space for the badge.
            if (item.isVip()) {
                helper.getView(R.id.ivSpecialItemVip).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivSpecialItemVip).setVisibility(View.GONE);
            }
        }

    }
}
