/*
 * Gives the PicSpecial screen typed access to its views, including a GLImageView and a
 * GPUImageView, both filled by the concrete subclass from the layout. The constructor forwards the
 * root and local field count to ViewDataBinding and then assigns eight final public fields. Each
 * reference is therefore fixed once the binding exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicSpecialBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final GLImageView glImgView;
    /**
     * GPUImageView from the GPUImage library, filled from the view with id gpuImgView.
     */
    @NonNull
    public final GPUImageView gpuImgView;
    @NonNull
    public final ImageView ivPicSpecialBack;
    /**
     * Typed as AppCompatImageView, unlike the plain ImageView back view above it.
     */
    @NonNull
    public final AppCompatImageView ivPicSpecialSave;
    /**
     * Filled from the view with id ivRet.
     */
    @NonNull
    public final ImageView ivRet;
    @NonNull
    public final StkRecycleView rvSpecialList;
    @NonNull
    public final TextView tvTitle;

    public ActivityPicSpecialBinding(Object dataBindingComponent, View root, int localFieldCount
            , StkEvent5Container event5Container
            , GLImageView glImgView
            , GPUImageView gpuImgView
            , ImageView ivPicSpecialBack
            , AppCompatImageView ivPicSpecialSave
            , ImageView ivRet
            , StkRelativeLayout rlPicSpecialSave
            , StkRecycleView rvSpecialList
            , TextView tvTitle
            ) {
        // The subclass passes 0 for localFieldCount because no observable fields are tracked.
        super(dataBindingComponent, root, localFieldCount);
        this.event5Container = event5Container;
        this.glImgView = glImgView;
        this.gpuImgView = gpuImgView;
        this.ivPicSpecialBack = ivPicSpecialBack;
        this.ivPicSpecialSave = ivPicSpecialSave;
        this.ivRet = ivRet;
        this.rvSpecialList = rvSpecialList;
        this.tvTitle = tvTitle;
    }


}
