/*
 * Shows images from a list of path or URL strings, one thumbnail per row, loaded asynchronously by
 * Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class ImgPathAdapter extends StkProviderMultiAdapter<String> {
    public ImgPathAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ImgPathItemProvider());
    }

    public class ImgPathItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_path;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Glide is tied to the adapter's context, so requests follow its lifecycle. Loading
            // into the same ImageView on rebind replaces the earlier request when a row is
            // recycled.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivImgPathItemImg));
        }
    }
}
