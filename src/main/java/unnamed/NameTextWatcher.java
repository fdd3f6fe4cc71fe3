package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Each change of the name enables Create or not. */
final class NameTextWatcher implements TextWatcher {
    private final CreatePlaylistResolver resolver;

    NameTextWatcher(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        resolver.updateCreateButtonState();
    }
}
