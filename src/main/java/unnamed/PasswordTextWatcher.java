package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Typing again takes the error away. */
public final class PasswordTextWatcher implements TextWatcher {
    private final PasswordAuthDialog dialog;

    public PasswordTextWatcher(PasswordAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) dialog.setErrorState(false);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
