/*
 * Shows a palette of watermark colours as swatches and marks the selected one with a check view.
 * Each MyColorBean supplies a colour string, parsed at bind time, and its own selected flag. An
 * unselected white swatch also shows an extra white marker view.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class WaterColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public WaterColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(40));
        addItemProvider(new WaterColorItemProvider());
    }

    public class WaterColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_water_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each bean's colour must be in a form such as #RRGGBB.
            helper.setBackgroundColor(R.id.tvColorItemBg, Color.parseColor(item.getColor()));
            if (item.isSelect()) {
                helper.getView(R.id.ivColorItemSel).setVisibility(View.VISIBLE);
                // A selected white swatch hides the white marker, so only the check view is shown.
                helper.getView(R.id.tvColorItemWhite).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivColorItemSel).setVisibility(View.INVISIBLE);
                //未选中的白色格子额外显示白色标识视图
                if (item.getColor().equals("#FFFFFF")) {
                    // The match is exact and case-sensitive: #FFFFFF shows the marker, but #ffffff
                    // does not.
                    helper.getView(R.id.tvColorItemWhite).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvColorItemWhite).setVisibility(View.GONE);
                }
            }
        }
    }
}
