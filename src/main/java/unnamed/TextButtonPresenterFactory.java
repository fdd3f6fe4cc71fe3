package unnamed;

import android.view.View;

/** Makes text buttons whose taps go to the command router. */
public final class TextButtonPresenterFactory {
    private final AccountProvider router;

    public TextButtonPresenterFactory(AccountProvider router) {
        this.router = router;
    }

    public TextButtonPresenter create(View view, Object parent, Object logger, Object style, boolean compact) {
        return new TextButtonPresenter(view, router);
    }
}
