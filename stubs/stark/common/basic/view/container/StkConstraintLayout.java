// Replacement for the app framework's container (not served by any registry): a plain ConstraintLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class StkConstraintLayout extends ConstraintLayout {

    public StkConstraintLayout(Context context) {
        super(context);
    }

    public StkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
