package unnamed;

import android.view.ViewGroup;

/** Makes the controller of the page's companion banner. */
public final class CompanionBannerControllerFactory {
    public CompanionBannerControllerFactory(di activity, BannerEventBus events, BannerConfig config) {
    }

    public CompanionBannerController create(ViewGroup container) {
        return new CompanionBannerController(container);
    }
}
