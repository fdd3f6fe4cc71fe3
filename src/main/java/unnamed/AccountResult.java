package unnamed;

import android.content.Intent;

/** The result of a row that is no account: the intent of the sign-in it starts, or none. */
public final class AccountResult {
    public final Intent intent;
    public final String label;
    public final DialogListener listener;

    public AccountResult(Intent intent, String label, DialogListener listener) {
        this.intent = intent;
        this.label = label;
        this.listener = listener;
    }
}
