/*
 * Resolves a theme attribute, following references, into a Drawable: colour values become a
 * ColorDrawable, and other values load the drawable resource they point to.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** The drawable a theme attribute names: a drawable, or a colour. */
public final class DrawableResolver {
    public static Drawable getDrawable(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Null when the theme does not define the attribute.
        if (!context.getTheme().resolveAttribute(attr, value, true)) return null;
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) return new ColorDrawable(value.data);
        return context.getDrawable(value.resourceId);
    }
}
