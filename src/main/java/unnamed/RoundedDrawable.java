package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** A contextual sheet's rounded background, in the theme's raised background colour. */
public final class RoundedDrawable extends GradientDrawable {
    public RoundedDrawable(Context context, float cornerRadius) {
        setCornerRadius(cornerRadius);
        setColor(ThemeAttributeResolver.findColor(context, anddea.youtube.music.R.attr.ytRaisedBackground).orElse(0xFF212121));
    }
}
