package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx's CoordinatorLayout.LayoutParams, under the name callers use: a child's behavior. */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    /** The behavior. */
    public Object a;

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public void setBehavior(Object behavior) {
        a = behavior;
    }
}
