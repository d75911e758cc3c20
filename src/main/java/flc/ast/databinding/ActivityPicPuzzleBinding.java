/*
 * Exposes the puzzle screen's views as typed public fields, filled once by the concrete subclass
 * from the inflated layout. The constructor forwards the root and local field count to
 * ViewDataBinding, then stores the views in final fields that stay fixed for the binding's
 * lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    /**
     * The PuzzleView from the puzzle library; the subclass fills it from the view with id
     * puzzleView.
     */
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRecycleView rvList;
    /**
     * Filled from the view with the shared library id tvTitle, typed here as AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    public ActivityPicPuzzleBinding(Object dataBindingComponent, View root, int localFieldCount
            , StkEvent5Container event5Container
            , ImageView ivBack
            , ImageView ivSave
            , PuzzleView puzzleView
            , RelativeLayout rlEvent1
            , RelativeLayout rlEvent5
            , StkRecycleView rvList
            , AppCompatTextView tvTitle
            ) {
        // The subclass passes 0 for localFieldCount, as it tracks no observable fields.
        super(dataBindingComponent, root, localFieldCount);
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.puzzleView = puzzleView;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }


}
