/*
 * Displays a list of drawable resource ids as selectable tiles and highlights the one whose
 * adapter position equals selectedPosition. The adapter registers a span provider and one item
 * provider. The item provider reads the outer selectedPosition on every bind, so callers change
 * that field and then request a rebind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class AngleAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Position of the highlighted tile. It starts at 0, so the first item shows the selected
     * border until a caller changes it.
     */
    public int selectedPosition;

    public AngleAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(40));
        addItemProvider(new AngleItemProvider());
    }

    public class AngleItemProvider extends BaseItemProvider<Integer> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_angle;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Integer item) {
            helper.setBackgroundResource(R.id.ivAngleItemName, item);
            if (helper.getBindingAdapterPosition() == selectedPosition) {
                helper.setBackgroundResource(R.id.rlAngleItem, R.drawable.radius_16_miaobian);
            } else {
                helper.setBackgroundResource(R.id.rlAngleItem, R.drawable.radius_16_miaobian_bai);
            }
        }

    }
}
