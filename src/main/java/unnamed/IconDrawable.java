/*
 * Holds a context and a drawable resource id; each build() call asks the context for that drawable
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Builds the drawable of an icon. */
public final class IconDrawable {
    private final Context context;
    private final int icon;

    public IconDrawable(Context context, int icon) {
        this.context = context;
        this.icon = icon;
    }

    public Drawable build() {
        return context.getDrawable(icon);
    }
}
