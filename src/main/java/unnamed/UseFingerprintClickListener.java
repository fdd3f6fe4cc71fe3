/*
 * Reports result 6 to the reauth dialog listener on each tap; the listener decides what that
 * result does.
 */
package unnamed;

import android.view.View;

/** Switches to the fingerprint (result 6). */
public final class UseFingerprintClickListener implements View.OnClickListener {
    private final ReauthDialogListener listener;

    public UseFingerprintClickListener(ReauthDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onResult(6);
    }
}
