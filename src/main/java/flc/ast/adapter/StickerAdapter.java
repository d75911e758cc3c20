/*
 * Lists stickers by drawable resource id, the item itself being the id. The highlighted one is
 * kept in the adapter, not in the items, and is compared with each row's position at bind time.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

/**
 * Sticker grid of drawable ids; the row at selectedPosition (none at first) is outlined.
 */
public class StickerAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * -1 matches no row. After changing it, the affected rows must be bound again for the outline
     * to move.
     */
    public int selectedPosition = -1;

    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(4));
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider<Integer> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Integer item) {
            helper.setImageResource(R.id.ivStickerItem, item);
            // Compares the holder's layout position, so the outline follows positions, not sticker
            // ids.
            helper.setBackgroundResource(R.id.flStickerItem, helper.getLayoutPosition() == selectedPosition ? R.drawable.radius_16_miaobian : 0);
        }
    }
}
