/*
 * Shows crop ratio choices as icon-and-label rows and reports the chosen ratio. Binding copies
 * each row's position and RatioItem into its ViewHolder. A click on the row compares that position
 * with selectedPosition and moves the selection. It then redraws every row so the old and new
 * highlights swap, and finally hands the item's ratio to the listener.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.model.RatioItem;

import java.util.List;

import xkk.baiqoingbao.dongyan.R;

public class CropAdapter extends RecyclerView.Adapter {
    /**
     * The backing list may be null, in which case getItemCount reports 0.
     */
    public List<RatioItem> items;

    /**
     * It starts at 0, so the first ratio is highlighted before any click.
     */
    public int selectedPosition;//选中位置

    /**
     * This is optional; when it is null, the selection still changes but no one is notified.
     */
    public OnItemSelectListener listener;


    public CropAdapter(List<RatioItem> items) {
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        RatioItem item = items.get(position);
        // The position and item are cached for onClick, which has no other access to the bound
        // data.
        vh.position = position;
        vh.ratioItem = item;
        vh.name.setText(item.getText());
        vh.icon.setBackgroundResource(item.getIcon());
        if (selectedPosition == position) {
            vh.background.setSelected(true);
            vh.name.setTextColor(vh.name.getContext().getResources().getColor(R.color.txt_color_red));
        } else {
            vh.background.setSelected(false);
            vh.name.setTextColor(vh.name.getContext().getResources().getColor(R.color.txt_color));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_item, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public RatioItem ratioItem;
        public ImageView icon;
        public TextView name;
        public LinearLayout background;

        public ViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.filter_icon);
            this.name = itemView.findViewById(R.id.filter_name);
            this.background = itemView.findViewById(R.id.filter_bg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (selectedPosition == position) {
                return;
            }
            selectedPosition = position;
            // A full refresh is used because both the previously selected row and the newly
            // selected row must rebind to swap their selected state and text colour.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelect(ratioItem.getRatio());
            }
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(float ratio);
    }

}
