/*
 * Shows a full-screen account switcher dialog whose list of accounts is loaded asynchronously.
 * onCreateView inflates the layout, makes the toolbar's navigation button dismiss the dialog
 * through onClick, and registers this dialog with the view model through weak references. It then
 * binds the account list adapter and starts the first load. loadAccounts clears the shared
 * disposables, shows the loading view and asks the accounts model's loader to fetch accounts, with
 * a callback built on this dialog. A result with an intent launches that intent, any other result
 * reloads, and a selection goes to dismissListener before the dialog closes.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import java.lang.ref.WeakReference;

public final class AccountSwitcherDialog extends AccountSwitcherBaseDialog implements View.OnClickListener, SelectionListener, DialogListener {

    public InteractionLogger interactionLogger;
    public TrackingParams trackingParams;
    public AdapterFactory adapterFactory;
    public SwitcherViewModel viewModel;
    public AccountsModel accountsModel;
    public SwitcherAdapter addAccountAdapter;
    public SwitcherAdapter switcherAdapter;
    public AccountsCallback accountsListener;
    public SelectionListener dismissListener;
    public View loadingView;
    /**
     * Style resource passed to setStyle in onCreate, so it must be set before the dialog is
     * created.
     */
    public int themeRes;
    /**
     * Layout inflated by onCreateView; it needs an R.id.toolbar Toolbar, an R.id.account_list
     * ListView and an R.id.accounts_loading view, because the first two are used without null
     * checks.
     */
    public int layoutRes;
    /**
     * Holds subscriptions owned by this dialog; it is cleared on each reload and when the view is
     * destroyed.
     */
    public final Disposables disposables = new Disposables();

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, themeRes);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        interactionLogger.log(VisualElements.create(14586), trackingParams, null);

        View view = inflater.inflate(layoutRes, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.C();
        toolbar.setNavigationOnClickListener(this);
        toolbar.setBackgroundColor(requireContext().getColor(R.color.black_header_color));

        ListView accountList = (ListView) view.findViewById(R.id.account_list);
        loadingView = view.findViewById(R.id.accounts_loading);

        // Weak references let the view model call back into this dialog without keeping it alive.
        viewModel.dialogRef = new WeakReference(this);
        viewModel.listenerRef = new WeakReference(this);
        viewModel.subscribe(AccountsChangedEvent.class);

        AccountListAdapter accountAdapter = adapterFactory.create(viewModel.accountItems);
        accountAdapter.setClickHandler(new AccountClickHandler(interactionLogger));
        accountAdapter.attach(disposables);
        accountList.setAdapter(accountAdapter);

        // requireActivity is called only for its check: it throws IllegalStateException when the
        // dialog is not attached, and its result is unused.
        requireActivity();
        switcherAdapter = new SwitcherAdapter();
        requireActivity();
        addAccountAdapter = new SwitcherAdapter();
        loadAccounts();

        return view;
    }

    @Override
    public final void onDestroyView() {
        disposables.clear();
        // Drops the reference to the destroyed layout's loading view.
        loadingView = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The dialog closes whenever it is paused, so it is not left open behind the background.
        dismiss();
    }

    @Override
    public final void onResult(AccountResult result) {
        Intent intent = result.intent;
        if (intent != null) {
            ActivityNavigator.startActivity(requireActivity(), intent);
        } else {
            // A result without an intent refreshes the account list instead.
            loadAccounts();
        }
    }

    @Override
    public final void onSelection(AccountSelection selection) {
        // The listener is optional; with none set, a selection only dismisses the dialog.
        SelectionListener listener = dismissListener;
        if (listener != null) {
            listener.onSelection(selection);
        }
        dismiss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            Window w = dialog.getWindow();
            if (w != null) {
                w.setWindowAnimations(R.style.SlideUpDownAnimation);
                w.setTitle(this.getResources().getString(R.string.account_switcher_header_title));
                w.setStatusBarColor(requireContext().getColor(R.color.black_header_color));
                // The navigation bar takes the same color as the status bar just set.
                w.setNavigationBarColor(w.getStatusBarColor());
            }
        }
    }

    public final void loadAccounts() {
        disposables.clear();
        ErrorToaster.setVisible(loadingView, true);

        AccountsCallbackImpl callback = new AccountsCallbackImpl(this);
        accountsListener = callback;
        // When the account formatter is not available, the loader gets a null current account id.
        String currentAccount = accountsModel.formatter.isAvailable() ? accountsModel.formatter.getId() : null;
        accountsModel.loader.load(currentAccount, callback);
    }
}
