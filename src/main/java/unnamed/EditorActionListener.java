/*
 * Submits the typed query when the keyboard reports a send or done action, or when a hardware
 * Enter is pressed down.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's send or done key sends what is typed. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final VoiceSearchFragment owner;

    public EditorActionListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The event can be null for editor actions, so it is checked before its key code is read.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || (enterKey && event.getAction() == KeyEvent.ACTION_DOWN)) {
            owner.submitTextQuery();
            return true;
        }
        // An Enter release returns true without submitting again, so it is consumed; anything else
        // returns false for default handling.
        return enterKey;
    }
}
