/*
 * Shows puzzle layouts as small previews and highlights the one at selectedPosition; only the
 * style item provider is registered. Each bind configures the row's SquarePuzzleView to draw inner
 * and outer lines, disables touch, and then assigns the layout. The highlight compares the outer
 * selectedPosition with the row's binding position and sets both the selected state and the
 * border.
 */
package flc.ast.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleView;
import com.valtaza.jigsaw.puzzle.SquarePuzzleView;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xkk.baiqoingbao.dongyan.R;

public class StyleAdapter extends StkProviderMultiAdapter<PuzzleLayout> {

    /**
     * It starts at 0, so the first layout is highlighted until a caller changes it and rebinds.
     */
    public int selectedPosition;

    public StyleAdapter() {
        addItemProvider(new StyleItemProvider());
    }

    public class StyleItemProvider extends BaseItemProvider<PuzzleLayout> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder holder, PuzzleLayout puzzleLayout) {
            PuzzleView pv = (SquarePuzzleView) holder.getView(R.id.styleImage);
            pv.setNeedDrawLine(true);
            pv.setNeedDrawOuterLine(true);
            // Touch is disabled, so the preview only displays the layout and cannot be edited.
            pv.setTouchEnable(false);
            pv.setPuzzleLayout(puzzleLayout);
            LinearLayout linearLayout = holder.getView(R.id.llSel);
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (selectedPosition == bindingAdapterPosition) {
                holder.getView(R.id.llSel).setSelected(true);
                linearLayout.setBackgroundResource(R.drawable.radius_16_miaobian);
            } else {
                holder.getView(R.id.llSel).setSelected(false);
                linearLayout.setBackgroundResource(0);
            }
        }
    }
}
