/*
 * Handles the cancel button of the playlist-name dialog: hides the keyboard from the name field
 * when that field exists, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel closes the name dialog and hides the keyboard. */
final class CancelClickListener implements DialogInterface.OnClickListener {
    private final CreatePlaylistResolver resolver;

    CancelClickListener(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (resolver.nameInput != null) ErrorToaster.hideKeyboard(resolver.nameInput);
        dialog.dismiss();
    }
}
