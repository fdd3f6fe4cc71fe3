package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard when a button is clicked. */
public final class HideKeyboardListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        InputMethodManager input = view.getContext().getSystemService(InputMethodManager.class);
        if (input != null) {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
