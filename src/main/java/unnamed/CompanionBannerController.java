package unnamed;

import android.view.ViewGroup;

/** Shows a companion banner in its container; none while there is none. */
public final class CompanionBannerController {
    public final ViewGroup container;

    public CompanionBannerController(ViewGroup container) {
        this.container = container;
        container.setVisibility(android.view.View.GONE);
    }
}
