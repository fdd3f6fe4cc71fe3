/*
 * Handles the password dialog's cancel button: logs the click against the given visual element,
 * then cancels the dialog.
 */
package unnamed;

/** Cancel ends the question unanswered. */
public final class CancelClickHandler implements ButtonClickHandler {
    private final PasswordAuthDialog dialog;
    private final FallbackVisualElement element;

    public CancelClickHandler(PasswordAuthDialog dialog, FallbackVisualElement element) {
        this.dialog = dialog;
        this.element = element;
    }

    @Override
    public void onClick() {
        dialog.logClick(element);
        dialog.onCancel();
    }
}
