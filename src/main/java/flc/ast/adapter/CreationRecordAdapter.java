/*
 * Lists saved files described by MyFileBean, binding each row through data binding and showing the
 * file's last-modified date. Each bind sets the bean on the generated binding. It then looks up
 * the file at the bean's URL to fill the time text separately.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ItemCreationRecordBinding;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import xkk.baiqoingbao.dongyan.R;

public class CreationRecordAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public CreationRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends BaseItemProvider<MyFileBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_creation_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFileBean item) {
            ItemCreationRecordBinding creationRecordBinding = DataBindingUtil.bind(helper.itemView);
            creationRecordBinding.setFileBean(item);
            File file = FileUtils.getFileByPath(item.getUrl());
            // When the file lookup returns null, -1 is formatted instead of a timestamp. A path
            // with no file on disk gives lastModified 0, the epoch. Both values still render as a
            // date in the yyyy-MM-dd pattern.
            creationRecordBinding.tvCreationRecordItemTime.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy-MM-dd"));
        }
    }
}
