package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The base of the player's overlays: a frame laid over the player's view. */
public class BaseControlsView extends FrameLayout {
    public BaseControlsView(Context context) {
        super(context);
    }
}
