package unnamed;

import android.content.DialogInterface;

/** When the name dialog shows, the name field takes the focus and Create is enabled as the name allows. */
final class ShowListener implements DialogInterface.OnShowListener {
    private final CreatePlaylistResolver resolver;

    ShowListener(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (resolver.nameInput != null) resolver.nameInput.requestFocus();
        resolver.updateCreateButtonState();
    }
}
