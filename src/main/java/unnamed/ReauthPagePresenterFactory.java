/*
 * Holds the context and device accounts so that each page presenter only needs its listener and
 * parent; every create call inflates a new page.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Makes the page presenters of the confirm-it's-you question. */
public final class ReauthPagePresenterFactory {
    private final Context context;
    private final DeviceAccounts accounts;

    public ReauthPagePresenterFactory(Context context, DeviceAccounts accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    public ReauthPagePresenter create(ReauthDialogListener listener, ViewGroup parent) {
        return new ReauthPagePresenter(context, accounts, listener, parent);
    }
}
