/*
 * Shows template images, each TemplateBean supplying a drawable resource id through getId.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class Fragment2Adapter extends StkProviderMultiAdapter<TemplateBean> {
  public Fragment2Adapter() {
    addItemProvider(new StkSingleSpanProvider<TemplateBean>(60));
    addItemProvider(new Fragment2ItemProvider());
  }

  public class Fragment2ItemProvider extends BaseItemProvider<TemplateBean> {

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.recycler_fragment2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
      // The bean's id is passed straight in as an image resource id. Only the template image is
      // bound, and the row keeps no selection state, so every bind looks the same apart from the
      // picture.
      helper.setImageResource(R.id.iv_template, item.getId());
    }
  }
}
