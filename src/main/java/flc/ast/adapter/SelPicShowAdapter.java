/*
 * Shows selected pictures as thumbnails, reusing the selected-video row layout with its duration
 * label hidden. An item whose path is null or empty becomes an invisible placeholder. That
 * placeholder still occupies its cell, so the other thumbnails keep their positions.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class SelPicShowAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyAlbumBean>(66));
        addItemProvider(new SelPicShowItemProvider());
    }

    public class SelPicShowItemProvider extends BaseItemProvider<MyAlbumBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumBean item) {
            if (TextUtils.isEmpty(item.getPath())) {
                // INVISIBLE is used rather than GONE, so an empty slot keeps its size in the
                // layout.
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.llSelVideoShowItem).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoShowItemImg));
                // Pictures have no duration, so the label from the shared video layout is always
                // hidden.
                helper.getView(R.id.tvSelVideoShowItemDuration).setVisibility(View.GONE);
            }
        }
    }
}
