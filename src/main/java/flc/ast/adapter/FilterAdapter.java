/*
 * Binds each FilterBean to an item_filter row, taking image, label and outline straight from the
 * bean. The selection shown is whatever flag the bean holds when its row is bound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

/**
 * Filter list: thumbnail and name, outlined when the bean is selected.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {

    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<FilterBean>(12));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<FilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FilterBean item) {
            helper.setImageResource(R.id.ivFilterItemImg, item.getIcon());
            helper.setText(R.id.tvFilterItemName, item.getName());
            // Resource 0 removes the background, so a recycled row that showed another item's
            // outline loses it when bound to an unselected bean.
            helper.setBackgroundResource(R.id.llFilterItem, item.isSelected() ? R.drawable.radius_16_miaobian : 0);
        }
    }
}
