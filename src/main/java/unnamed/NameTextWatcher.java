package unnamed;

import android.text.Editable;

/** Each change of the name enables Create or not. */
final class NameTextWatcher extends EmptyTextWatcher {
    private final CreatePlaylistResolver resolver;

    NameTextWatcher(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void afterTextChanged(Editable text) {
        resolver.updateCreateButtonState();
    }
}
