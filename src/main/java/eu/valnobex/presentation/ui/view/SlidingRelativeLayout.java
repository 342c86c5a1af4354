/*
 * Behaves exactly like a RelativeLayout; its three constructors only pass code, XML and
 * style-attribute construction on to the parent.
 */
package eu.valnobex.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SlidingRelativeLayout extends RelativeLayout {

    public SlidingRelativeLayout(Context context) {
        super(context);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * styleAttributes is passed through unchanged as the default style attribute.
     */
    public SlidingRelativeLayout(Context context, AttributeSet attributeSet, int styleAttributes) {
        super(context, attributeSet, styleAttributes);
    }
}
