package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Sets the margins that are set in a Margin on a view. */
public final class MarginUtils {
    private MarginUtils() {
    }

    public static void applyMargin(Margin margin, View view) {
        if ((margin.bitField0 & 1) != 0 && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = margin.top;
            view.requestLayout();
        }
    }
}
