/*
 * Handles the dialog's back key by closing the owner page.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back, before Android 13: closes the page (asking first where it must). */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    private final VoiceSearchFragment owner;

    public BackKeyListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false for any other key lets the dialog handle it as usual.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        // Down and up are both consumed, but only up closes, so one press closes the page once.
        if (event.getAction() == KeyEvent.ACTION_UP) owner.handleClose();
        return true;
    }
}
