package unnamed;

import android.widget.TextView;

/** Makes the presenters of a row's buttons, which send their commands through the router. */
public final class ChildItemFactory {
    private final AccountProvider router;

    public ChildItemFactory(AccountProvider router) {
        this.router = router;
    }

    /** The two unnamed arguments are not used by the row's buttons. */
    public ChildPresenter create(TextView view, Object unused1, Object unused2, ItemProto item, boolean inline) {
        return new ChildPresenter(view, router);
    }
}
