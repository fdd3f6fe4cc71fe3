package unnamed;

import android.content.DialogInterface;

/** A name dialog cancelled by back or a tap outside hides the keyboard. */
final class DismissListener implements DialogInterface.OnCancelListener {
    private final CreatePlaylistResolver resolver;

    DismissListener(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (resolver.nameInput != null) ErrorToaster.hideKeyboard(resolver.nameInput);
    }
}
