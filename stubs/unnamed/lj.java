package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's AppCompatResources, under its short name. */
public final class lj {
    private lj() {
    }

    /** The drawable of the resource id. */
    public static Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
