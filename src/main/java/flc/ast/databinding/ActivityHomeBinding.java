/*
 * Declares five TextViews of the home layout as final fields, filled once by the constructor from
 * the views the binding implementation finds. Callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home layout: the two tab labels and the three entries. It has no variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMyEmoji;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTemplates;

    @NonNull
    public final TextView tvTools;

    @NonNull
    public final TextView tvTrim;

    /**
     * The TextView arguments come in the same order as the fields; the implementation passes
     * bindings slots 1 to 5.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMyEmoji, TextView tvRecord, TextView tvTemplates, TextView tvTools, TextView tvTrim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMyEmoji = tvMyEmoji;
        this.tvRecord = tvRecord;
        this.tvTemplates = tvTemplates;
        this.tvTools = tvTools;
        this.tvTrim = tvTrim;
    }
}
