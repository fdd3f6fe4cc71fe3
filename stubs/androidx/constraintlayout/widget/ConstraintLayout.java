// Stand-in for androidx's ConstraintLayout: its children in a row, with its own minimum width.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    /** The layout's minimum width, which its measure keeps to. */
    public int mMinWidth;

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
    }
}
