/*
 * Hosts each confirm-it's-you step in one frame and routes every step's result code through
 * onResult, which either closes the dialog or swaps in the next view. The first view depends on
 * biometric availability; failed fingerprints, other-method picks and method switches all come
 * back as codes to the same switch.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.concurrent.Executor;

/**
 * The confirm-it's-you dialog for an account: it shows one way at a time, the server's question
 * for each, and hears their results: the system prompt with the password page when a fingerprint
 * is enrolled, else the password; a failed fingerprint, the fingerprint view; other methods, their
 * list. Confirmed runs the action; not confirmed says so.
 */
public final class ReauthDialog extends Dialog implements FingerprintAuthCallbacks {
    private final Activity activity;
    private final MusicActivityPeer peer;
    private final String accountId;
    private final Runnable onConfirmed;
    private final FrameLayout frame;
    private final DeviceAccounts accounts;
    private final PasswordVerifier verifier;
    private BindableItem shown;
    public boolean optOut;

    public ReauthDialog(MusicActivityPeer peer, String accountId, Runnable onConfirmed) {
        super(peer.activity);
        this.activity = peer.activity;
        this.peer = peer;
        this.accountId = accountId;
        this.onConfirmed = onConfirmed;
        this.accounts = new DeviceAccounts(activity);
        this.verifier = new PasswordVerifier(accounts);
        this.frame = new FrameLayout(activity);
        setContentView(frame);
        // An availability result of 0 starts with the system prompt (6); any other result starts
        // with the password page (7).
        onResult(BiometricAvailability.from(activity).checkAvailability() == 0 ? 6 : 7);
    }

    private void showItem(BindableItem item, Object model) {
        // The previous step is unbound before it is removed, so only one step is bound at a time.
        if (shown != null) shown.unbind(peer.presenterRegistry);
        frame.removeAllViews();
        shown = item;
        frame.addView(item.getView());
        item.bind(new InteractionContext(), model);
    }

    @Override
    public void onResult(int result) {
        Executor main = activity.getMainExecutor();
        switch (result) {
            case 1:
                // Confirmed: the dialog closes, then the action passed to the constructor runs;
                // this is the only place it runs.
                dismiss();
                onConfirmed.run();
                break;
            case 2:
                dismiss();
                // Not confirmed: the action is dropped and a short toast tells the user.
                Toast.makeText(activity, R.string.reauth_not_confirmed, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                showItem(new FingerprintAuthView(activity, peer.commandRouter, this, frame), AccountPages.fingerprintQuestion());
                break;
            case 4:
                // The list gets a fixed pair of method codes, 0 and 1.
                showItem(new OtherMethodsView(activity, this, frame), new OtherMethodsData(new int[] {0, 1}));
                break;
            case 6:
                showItem(new ReauthContainer(activity, peer.accountManager.identityProvider, new AccountDetailsLookup(), new AuthCaseAccountResolver(accounts), activity, new Handler(Looper.getMainLooper()),
                        new ReauthPagePresenterFactory(activity, accounts), new BiometricHelper(activity), this, new HostFragment()), AccountPages.promptQuestion(accountId));
                break;
            case 7:
                showItem(new PasswordAuthDialog(activity, verifier, activity, new InteractionLogger(), new ButtonControllerFactory(peer.commandRouter), main, android.os.AsyncTask.THREAD_POOL_EXECUTOR, this,
                        new AccountDataStore(PreferenceManager.getDefaultSharedPreferences(activity), accounts), peer.typographyStyler, peer.imageLoader, peer.iconProvider, peer.commandRouter, peer.themeExperiments, frame), AccountPages.passwordQuestion(accountId));
                break;
            // Codes without a case, such as 5, are ignored and leave the current view shown.
            default:
                break;
        }
    }

    @Override
    public void switchAuthMethod(int method) {
        // A switch of method reuses the result codes, so switching to 7 shows the password page
        // just as the start does.
        onResult(method);
    }

    @Override
    public void setReauthOptOut(boolean optOut) {
        // Keeps the latest opt-out choice; each change of the check box overwrites it.
        this.optOut = optOut;
    }
}
