/*
 * Declares typed view fields for the ShootingVideos screen plus one bindable click listener. The
 * concrete subclass supplies the views. setClickListener is the entry point for code that hands in
 * the listener: the subclass stores it in mClickListener, marks it dirty and requests a rebind, so
 * the listener reaches the views on the next pass.
 */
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

public abstract class ActivityShootingVideosBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * CameraView from the CameraView library, filled from id cameraView.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivReversal;
    @NonNull
    public final ImageView ivShotBack;
    @NonNull
    public final ImageView ivShotConfirm;
    @NonNull
    public final ImageView ivShotFlashLamp;
    @NonNull
    public final AppCompatImageView ivTime;
    @NonNull
    public final LinearLayout llTime;
    /**
     * Like tv3s and tv5s this is an image view despite its tv prefix; each of the three also
     * receives the click listener.
     */
    @NonNull
    public final AppCompatImageView tv10s;
    @NonNull
    public final AppCompatImageView tv3s;
    @NonNull
    public final AppCompatImageView tv5s;
    /**
     * A TextView filled from id tvTime, distinct from the ivTime image view.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityShootingVideosBinding(Object dataBindingComponent, View root, int localFieldCount
            , CameraView cameraView
            , ConstraintLayout constraintLayout2
            , StkEvent1Container event1Container
            , FrameLayout frameLayout
            , ImageView ivReversal
            , ImageView ivShotBack
            , ImageView ivShotConfirm
            , ImageView ivShotFlashLamp
            , AppCompatImageView ivTime
            , LinearLayout llTime
            , AppCompatImageView tv10s
            , AppCompatImageView tv3s
            , AppCompatImageView tv5s
            , TextView tvTime
            , TextView tvTitle
            ) {
        // The subclass passes 0 for localFieldCount, since the listener is a plain variable, not
        // an observed field.
        super(dataBindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.event1Container = event1Container;
        this.ivReversal = ivReversal;
        this.ivShotBack = ivShotBack;
        this.ivShotConfirm = ivShotConfirm;
        this.ivShotFlashLamp = ivShotFlashLamp;
        this.ivTime = ivTime;
        this.llTime = llTime;
        this.tv10s = tv10s;
        this.tv3s = tv3s;
        this.tv5s = tv5s;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Stores the listener and schedules a rebind; null is accepted and is then what the views
     * receive.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
