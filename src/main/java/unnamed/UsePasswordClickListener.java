/*
 * Reports result 7 to the reauth dialog listener on each tap; the listener decides what that
 * result does.
 */
package unnamed;

import android.view.View;

/** Switches to the password (result 7). */
public final class UsePasswordClickListener implements View.OnClickListener {
    private final ReauthDialogListener listener;

    public UsePasswordClickListener(ReauthDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onResult(7);
    }
}
