/*
 * On a tap, logs the click against the given visual element, dismisses the dialog through its
 * listener, then routes the button's command when it has one.
 */
package unnamed;

import android.view.View;

/** The forgot-password link runs its button's command, and the question ends unanswered. */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    private final PasswordAuthDialog dialog;
    private final FallbackVisualElement element;
    private final ButtonRenderer button;

    public ForgotPasswordClickListener(PasswordAuthDialog dialog, FallbackVisualElement element, ButtonRenderer button) {
        this.dialog = dialog;
        this.element = element;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        dialog.logClick(element);
        // Dismissal comes first, before any navigation starts.
        dialog.dialogListener.dismiss();
        // A button without a command only logs the click and dismisses the dialog.
        if (button.command != null) dialog.navigator.navigate(button.command, null);
    }
}
