/*
 * Shows picked media entries as thumbnails with an optional duration label. Rows with a null or
 * empty path stay invisible but keep their space. Other rows load the path with Glide and, when
 * showDuration is true, show the entry's duration formatted by TimeUtil.getMmss. The flag is read
 * at bind time, so changing it affects only rows bound afterwards unless the adapter is refreshed.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

import xkk.baiqoingbao.dongyan.R;

public class SelVideoShowAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * 是否显示时长
     */
    public boolean showDuration = false;

    public SelVideoShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(66));
        addItemProvider(new SelVideoShowItemProvider());
    }

    public class SelVideoShowItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            // TextUtils.isEmpty treats both null and an empty string as having no path.
            if (TextUtils.isEmpty(item.getPath())) {
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoShowItemImg));
                // Visibility is set in both branches because a recycled row may have shown the
                // label during an earlier bind.
                if (showDuration) {
                    helper.getView(R.id.tvSelVideoShowItemDuration).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvSelVideoShowItemDuration, TimeUtil.getMmss(item.getDuration()));
                } else {
                    helper.getView(R.id.tvSelVideoShowItemDuration).setVisibility(View.GONE);
                }
            }
        }
    }
}
