package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/** Tints icons with the theme's text colours and starts activities. */
public final class UiUtils {
    private UiUtils() {
    }

    /** A copy of the icon in the theme's primary text colour. */
    public static Drawable tint(Context context, Drawable icon) {
        if (icon == null) return null;
        Drawable tinted = icon.mutate();
        tinted.setTint(ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextPrimary));
        return tinted;
    }

    /** Tints the icon itself in the theme's disabled text colour. */
    public static void applyTint(Context context, Drawable icon) {
        icon.setTint(ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextDisabled));
    }

    /** Starts the activity; says so in the log when none answers the intent. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SheetLogger.logError("No activity for " + intent, e);
        }
    }

    /** The alpha of an opacity in percent: 40.0 is 102. */
    public static int toAlpha(double percent) {
        return (int) Math.round(percent * 255 / 100);
    }
}
