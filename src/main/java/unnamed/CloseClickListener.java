/*
 * A click listener that calls dismiss on the given ReauthDialogListener for any click, whichever
 * view was tapped.
 */
package unnamed;

import android.view.View;

/** Closes the question. */
public final class CloseClickListener implements View.OnClickListener {
    private final ReauthDialogListener listener;

    public CloseClickListener(ReauthDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.dismiss();
    }
}
