package unnamed;

/** Shows the password dialog unless the time its password last changed is already kept: then the question was answered since. */
public final class TimestampLookupSuccessCallback implements SuccessCallback {
    private final PasswordAuthDialog dialog;
    private final PasswordAuthRenderer renderer;

    public TimestampLookupSuccessCallback(PasswordAuthDialog dialog, PasswordAuthRenderer renderer) {
        this.dialog = dialog;
        this.renderer = renderer;
    }

    @Override
    public void accept(Object kept) {
        if (kept != null && kept.equals(renderer.lastPasswordUpdateTimestamp)) {
            dialog.dialogListener.onResult(1);
        } else {
            dialog.rootView.setVisibility(android.view.View.VISIBLE);
        }
    }
}
