/*
 * Whatever the action id or key event, the element's click is logged first, then the dialog
 * submits the password.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's done key sends the password. */
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    private final PasswordAuthDialog dialog;
    private final FallbackVisualElement element;

    public PasswordEditorActionListener(PasswordAuthDialog dialog, FallbackVisualElement element) {
        this.dialog = dialog;
        this.element = element;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        dialog.logClick(element);
        dialog.submitPassword();
        // Returning true marks the action as handled, so the editor's default handling for it does
        // not run.
        return true;
    }
}
