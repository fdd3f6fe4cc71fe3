/*
 * Once the field holds text, the dialog's error state is cleared. Emptying the field leaves any
 * error as it is.
 */
package unnamed;

/** Typing again takes the error away. */
public final class PasswordTextWatcher extends EmptyTextWatcher {
    private final PasswordAuthDialog dialog;

    public PasswordTextWatcher(PasswordAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) dialog.setErrorState(false);
    }
}
