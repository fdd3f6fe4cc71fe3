package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Optional;

/** Reads colours and dimensions from a context's theme by attribute. */
public final class ThemeAttributeResolver {
    private ThemeAttributeResolver() {
    }

    /** The colour the theme gives the attribute; throws Resources.NotFoundException when it has none. */
    public static int resolveColor(Context context, int attr) {
        return findThemeColor(context.getResources(), context.getTheme(), attr).orElseThrow(() -> new Resources.NotFoundException("No colour for attribute " + Integer.toHexString(attr)));
    }

    /** The colour the theme gives the attribute, as a single-colour state list. */
    public static android.content.res.ColorStateList resolveColorStateList(Context context, int attr) {
        return android.content.res.ColorStateList.valueOf(resolveColor(context, attr));
    }

    /** The colour the theme gives the attribute, or empty. */
    public static Optional<Integer> findColor(Context context, int attr) {
        return findThemeColor(context.getResources(), context.getTheme(), attr);
    }

    /** The colour the theme gives the attribute, a plain colour or a colour resource, or empty. */
    public static Optional<Integer> findThemeColor(Resources resources, Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) return Optional.empty();
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) return Optional.of(value.data);
        if (value.resourceId != 0) {
            try {
                return Optional.of(resources.getColor(value.resourceId, theme));
            } catch (Resources.NotFoundException e) {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    /** The dimension the theme gives the attribute, in pixels, or empty. */
    public static Optional<Float> resolveDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_DIMENSION) return Optional.empty();
        return Optional.of(value.getDimension(context.getResources().getDisplayMetrics()));
    }
}
