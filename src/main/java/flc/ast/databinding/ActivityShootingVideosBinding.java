package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding for the video shooting screen. It has one bindable variable, the click listener,
 * that the subclass pushes to the buttons.
 */
public abstract class ActivityShootingVideosBinding extends ViewDataBinding {
    /**
     * Written only by setClickListener in the subclass; it is read during executeBindings.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final AppCompatImageView imageView5;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final AppCompatImageView restart;
    @NonNull
    public final AppCompatImageView start;
    @NonNull
    public final AppCompatImageView stop;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * constraintLayout2 and frameLayout are taken as arguments but not stored. The nine ImageView
     * and AppCompatImageView arguments must keep their order, since any swap still compiles.
     */
    public ActivityShootingVideosBinding(Object dataBindingComponent, View root, int localFieldCount
            , CameraView cameraView
            , ConstraintLayout constraintLayout2
            , StkEvent1Container event1Container
            , FrameLayout frameLayout
            , ImageView imageView1
            , ImageView imageView2
            , ImageView imageView3
            , ImageView imageView4
            , AppCompatImageView imageView5
            , LinearLayout llTime
            , AppCompatImageView restart
            , AppCompatImageView start
            , AppCompatImageView stop
            , TextView tvTime
            , TextView tvTitle
            ) {
        super(dataBindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.event1Container = event1Container;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.llTime = llTime;
        this.restart = restart;
        this.start = start;
        this.stop = stop;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Setting this marks the listener dirty and schedules a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
