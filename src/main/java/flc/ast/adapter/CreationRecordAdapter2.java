/*
 * Gives the same row behaviour as the first creation record list, but inflates the second record
 * layout and its binding class. Each row's MyFileBean is set on the binding, and the time text
 * shows the file's last-modified day.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ItemCreationRecord2Binding;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class CreationRecordAdapter2 extends StkProviderMultiAdapter<MyFileBean> {

    public CreationRecordAdapter2() {
        addItemProvider(new StkSingleSpanProvider<>(71));
        addItemProvider(new RecordItemProvider2());
    }

    public class RecordItemProvider2 extends BaseItemProvider<MyFileBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_creation_record2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFileBean item) {
            // DataBindingUtil.bind attaches to the row view that is already inflated, so the
            // generated binding is what exposes setFileBean and the time text view.
            ItemCreationRecord2Binding singleFileBinding = DataBindingUtil.bind(helper.itemView);
            singleFileBinding.setFileBean(item);
            File file = FileUtils.getFileByPath(item.getUrl());
            // When no File object is returned, -1 milliseconds is formatted in place of a real
            // timestamp.
            singleFileBinding.tvCreationRecordItemTime.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy-MM-dd"));
        }
    }

}
