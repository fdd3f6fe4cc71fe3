/*
 * Makes a SpecialtyButtonPresenter for each button and container pair. Every presenter shares the
 * factory's router.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

/** Makes the presenters of a header's large buttons. */
public final class SpecialtyButtonPresenterFactory {
    private final AccountProvider router;

    public SpecialtyButtonPresenterFactory(AccountProvider router) {
        this.router = router;
    }

    public SpecialtyButtonPresenter create(TextView button, FrameLayout container, Object icon, Object style, boolean compact) {
        // Only the button, the container and the router are passed on.
        return new SpecialtyButtonPresenter(router, button, container);
    }
}
