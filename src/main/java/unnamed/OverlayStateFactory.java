package unnamed;

import android.view.View;
import android.widget.TextView;

/** Makes the controller that shows a row's action label. */
public final class OverlayStateFactory {
    public OverlayStateController create(View content, TextView subtitleView) {
        return new OverlayStateController(subtitleView);
    }
}
