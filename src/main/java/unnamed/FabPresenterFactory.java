package unnamed;

import android.view.View;

/** Makes the presenters of floating action buttons, whose taps go to the router. */
public final class FabPresenterFactory {
    private final AccountProvider router;

    public FabPresenterFactory(AccountProvider router) {
        this.router = router;
    }

    public FabPresenter create(View fab, Object icon, Object background, Object animator, boolean extended) {
        return new FabPresenter(fab, router);
    }
}
