package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's AppCompatResources, under the name its callers use. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
