package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A two-sided toggle laid out in a row; who hears which side the user picks. */
public class ToggleViewBase extends LinearLayout {
    public ToggleSelectionListener selectionListener;

    public ToggleViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
