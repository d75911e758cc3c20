/*
 * Shows each MyColorBean as a swatch cell. The provider fills the cell with the bean's colour and
 * puts the outline drawable behind it only for the selected bean, so moving the selection means
 * changing the beans' flags and rebinding their rows.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

/**
 * Colour swatch grid; the bean's select flag draws the outline.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(8));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // every bean must hold a valid colour string.
            helper.setBackgroundColor(R.id.vColorItem, Color.parseColor(item.getColor()));
            helper.setBackgroundResource(R.id.flColorItem, item.isSelect() ? R.drawable.radius_16_miaobian : 0);
        }
    }
}
