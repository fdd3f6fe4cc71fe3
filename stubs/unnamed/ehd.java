package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for the media router's MediaRouteButton, under its short name. */
public class ehd extends ImageButton {
    public ehd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the button's drawable. */
    public final void b(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
