/*
 * Shows remote resource thumbnails: each StkResBean's thumbnail URL is loaded by Glide into a
 * rounded image view in the market row layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

import xkk.baiqoingbao.dongyan.R;

public class MarketAdapter extends StkProviderMultiAdapter<StkResBean> {

  public MarketAdapter() {
    addItemProvider(new StkSingleSpanProvider<StkResBean>(7));
    addItemProvider(new MarketItemProvider());
  }

  public class MarketItemProvider extends BaseItemProvider<StkResBean> {
    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.recycler_market;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StkResBean data) {
      // The cast requires iv_market in recycler_market to be a RoundImageView; any other view type
      // there would throw ClassCastException at bind time.
      Glide.with(getContext()).load(data.getThumbUrl()).into((RoundImageView) helper.getView(R.id.iv_market));
    }
  }
}
