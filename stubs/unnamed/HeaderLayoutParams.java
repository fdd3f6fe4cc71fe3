package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for material's AppBarLayout.LayoutParams, under the name callers use: a child's scroll flags. */
public class HeaderLayoutParams extends LinearLayout.LayoutParams {
    /** How the child scrolls with the list: 1 scroll, 4 enter always, 0 stays. */
    public int scrollFlags;

    public HeaderLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLayoutParams(int width, int height) {
        super(width, height);
    }
}
