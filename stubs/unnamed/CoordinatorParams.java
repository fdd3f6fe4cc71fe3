package unnamed;

import android.widget.FrameLayout;

/** Stand-in for androidx's CoordinatorLayout.LayoutParams, under the name some callers use: the child's behavior. */
public class CoordinatorParams extends FrameLayout.LayoutParams {
    /** The behavior, and the same where it is a behavior of this project's type. */
    public Object a;
    public ChildBehavior behavior;

    public void setBehavior(Object behavior) {
        a = behavior;
        this.behavior = behavior instanceof ChildBehavior ? (ChildBehavior) behavior : null;
    }

    public CoordinatorParams(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
