/*
 * When looking up the stored password-change time fails, logs the error and shows the password
 * dialog anyway.
 */
package unnamed;

/** Without the kept time, the password dialog shows. */
public final class TimestampLookupFailureCallback implements ErrorCallback {
    private final PasswordAuthDialog dialog;

    public TimestampLookupFailureCallback(PasswordAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object error) {
        // The error is cast to Throwable; any other type would throw ClassCastException here.
        SheetLogger.logError("Failed to look up last password update timestamp for child", (Throwable) error);
        dialog.rootView.setVisibility(android.view.View.VISIBLE);
    }
}
