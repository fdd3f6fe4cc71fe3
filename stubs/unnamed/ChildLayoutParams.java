package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for androidx's CoordinatorLayout.LayoutParams, under the name callers use: a child's behavior. */
public class ChildLayoutParams extends CoordinatorParams {
    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
