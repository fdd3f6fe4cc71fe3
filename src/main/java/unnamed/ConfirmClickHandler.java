/*
 * Handles the dialog's confirm button: it logs the tap against the given visual element first,
 * then has the dialog submit the typed password.
 */
package unnamed;

/** Confirm sends the typed password. */
public final class ConfirmClickHandler implements ButtonClickHandler {
    private final PasswordAuthDialog dialog;
    private final FallbackVisualElement element;

    public ConfirmClickHandler(PasswordAuthDialog dialog, FallbackVisualElement element) {
        this.dialog = dialog;
        this.element = element;
    }

    @Override
    public void onClick() {
        dialog.logClick(element);
        dialog.submitPassword();
    }
}
