/*
 * Lists mosaic styles as image tiles and draws a border around each item whose select flag is set.
 * The selection is read from MyMosaicBean rather than held in the adapter. Changing the chosen
 * style therefore means updating the beans' flags and then notifying the adapter so the affected
 * rows rebind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMosaicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRelativeLayout;

import xkk.baiqoingbao.dongyan.R;

public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {

    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyMosaicBean>(55));
        addItemProvider(new MosaicItemProvider());
    }

    public class MosaicItemProvider extends BaseItemProvider<MyMosaicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mosaic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMosaicBean item) {
            StkRelativeLayout rlMosaicItemSel = helper.getView(R.id.rlMosaicItemSel);
            helper.setImageResource(R.id.ivMosaicItemImg, item.getImg());
            // Setting resource 0 in the unselected case clears a border left on a recycled row.
            if (item.isSelect()) {
                rlMosaicItemSel.setBackgroundResource(R.drawable.radius_16_miaobian);
            } else {
                rlMosaicItemSel.setBackgroundResource(0);
            }
        }
    }
}
