package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** The colours of a tabs bar's tabs for each of their states, in the order a colour state list takes them. */
public final class TabStyler {
    public static final int[] disabledStates = {-android.R.attr.state_enabled};
    public static final int[] pressedStates = {android.R.attr.state_pressed};
    public static final int[] focusedStates = {android.R.attr.state_focused};
    public static final int[] selectedStates = {android.R.attr.state_selected};
    public static final int[] activatedStates = {android.R.attr.state_activated};
    public static final int[] checkedStates = {android.R.attr.state_checked};
    public static final int[] defaultStates = {};
    public final Context context;
    public final TypedValue typedValue = new TypedValue();

    public TabStyler(Context context) {
        this.context = context;
    }

    /** A copy of the drawable tinted with the colours; null stays null. */
    public static Drawable tint(Drawable drawable, ColorStateList colors) {
        if (drawable == null) return null;
        Drawable tinted = drawable.mutate();
        tinted.setTintList(colors);
        return tinted;
    }
}
