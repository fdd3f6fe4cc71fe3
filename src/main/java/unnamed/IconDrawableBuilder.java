/*
 * Collects an optional tint colour and an optional size, then build() loads the resource and
 * mutates it so the tint stays off other users of that drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Builds an icon's drawable in a colour and a size. */
public final class IconDrawableBuilder {
    private final Context context;
    private final int resId;
    private Integer color;
    /**
     * A width or height of -1 means unset, so build() falls back to the drawable's intrinsic size
     * for that side.
     */
    private int width = -1;
    private int height = -1;

    public IconDrawableBuilder(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorResource(int colorRes) {
        this.color = context.getColor(colorRes);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The tinted, sized drawable, or null when the icon has no resource. */
    public Drawable build() {
        // A resource id of 0 names no resource, so nothing is loaded.
        if (resId == 0) {
            return null;
        }
        Drawable drawable = context.getDrawable(resId).mutate();
        if (color != null) {
            drawable.setTint(color);
        }
        drawable.setBounds(0, 0, width < 0 ? drawable.getIntrinsicWidth() : width, height < 0 ? drawable.getIntrinsicHeight() : height);
        return drawable;
    }
}
