/*
 * Shows the soft keyboard for the name field when it gains focus, fetching the input method
 * service through the resolver's activity; losing focus does nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The name field shows the keyboard while it has the focus. */
final class NameFocusListener implements View.OnFocusChangeListener {
    private final CreatePlaylistResolver resolver;

    NameFocusListener(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager keyboard = resolver.activity.getSystemService(InputMethodManager.class);
            // The service may be null, and the request is then skipped; SHOW_IMPLICIT marks it as
            // not explicitly asked for by the user.
            if (keyboard != null) keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
