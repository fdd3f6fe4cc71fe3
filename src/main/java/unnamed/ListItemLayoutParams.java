package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The layout params of a modern sheet row's text column, with its start and end margins. */
public final class ListItemLayoutParams extends LinearLayout.LayoutParams {
    public int marginStart;
    public int marginEnd;

    public ListItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        marginStart = getMarginStart();
        marginEnd = getMarginEnd();
    }

    @Override
    public void resolveLayoutDirection(int layoutDirection) {
        setMarginStart(marginStart);
        setMarginEnd(marginEnd);
        super.resolveLayoutDirection(layoutDirection);
    }
}
