/*
 * Receives the accounts loaded for the switcher dialog and rebuilds its rows: one AccountSelection
 * per account, marking the one whose id equals currentId as current, then one add-account
 * AccountResult. All rows go into the view model's item list. The list view is then told to
 * redraw, and the loading view is hidden.
 */
package unnamed;

import anddea.youtube.music.R;

import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/** Puts the loaded accounts, then the add-account row, in the switcher's list, and hides its loading view. */
public final class AccountsCallbackImpl implements AccountsCallback {
    private final AccountSwitcherDialog dialog;

    public AccountsCallbackImpl(AccountSwitcherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAccountsLoaded(List<DeviceAccounts.Account> accounts, String currentId) {
        // A later load replaced this one, or the view is gone.
        if (dialog.accountsListener != this || dialog.getView() == null) return;
        // Clearing first keeps a repeated load from duplicating rows.
        dialog.switcherAdapter.items.clear();
        for (DeviceAccounts.Account account : accounts) {
            dialog.switcherAdapter.items.add(new AccountSelection(account.id, account.name, account.supervised, account.id.equals(currentId), dialog));
        }
        dialog.addAccountAdapter.items.clear();
        dialog.addAccountAdapter.items.add(new AccountResult(DeviceAccounts.addAccountIntent(), dialog.getString(R.string.add_account), dialog));
        // Account rows go in before the add-account row, so that row stays last.
        List<Object> items = dialog.viewModel.accountItems;
        items.clear();
        items.addAll(dialog.switcherAdapter.items);
        items.addAll(dialog.addAccountAdapter.items);
        ((BaseAdapter) ((ListView) dialog.getView().findViewById(R.id.account_list)).getAdapter()).notifyDataSetChanged();
        ErrorToaster.setVisible(dialog.loadingView, false);
    }
}
