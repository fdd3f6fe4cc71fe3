package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** An overlay as the player lays it over its view: the view and its layout params. */
public interface ViewProvider {
    View asView();

    ViewGroup.LayoutParams createLayoutParams();
}
