/*
 * Shows template images with a border around those marked selected. The selected flag lives on
 * each TemplateBean, so callers toggle it on the beans and then refresh the adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class MoreAdapter extends StkProviderMultiAdapter<TemplateBean> {

    public MoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<TemplateBean>(6));
        addItemProvider(new MoreItemProvider());
    }

    public class MoreItemProvider extends BaseItemProvider<TemplateBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
            helper.setImageResource(R.id.ivImage, item.getId());
            // Both branches set the background because rows are recycled: a view that last showed
            // a selected item would otherwise keep its border. Resource 0 removes the background.
            if (item.isSelect()) {
                helper.setBackgroundResource(R.id.ll, R.drawable.radius_16_miaobian);
            } else {
                helper.setBackgroundResource(R.id.ll, 0);
            }
        }
    }
}
