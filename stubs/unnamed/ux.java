package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's AppCompatDrawableManager, under its short name. */
public final class ux {
    private static final ux INSTANCE = new ux();

    public static ux e() {
        return INSTANCE;
    }

    /** The drawable of the resource. */
    public Drawable c(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
