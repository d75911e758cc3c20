/*
 * Shows templates as image rows, loading each TemplateBean's getId value as a drawable resource
 * into the recycler_template layout. It binds nothing else and tracks no selection.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TemplateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class TemplateAdapter extends StkProviderMultiAdapter<TemplateBean> {

    public TemplateAdapter() {
        addItemProvider(new StkSingleSpanProvider<TemplateBean>(60));
        addItemProvider(new TemplateItemProvider());
    }

    public class TemplateItemProvider extends BaseItemProvider<TemplateBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.recycler_template;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TemplateBean item) {
            // The bean's id doubles as the image resource here, so it has to be a drawable id.
            helper.setImageResource(R.id.iv_template, item.getId());
        }
    }

}
