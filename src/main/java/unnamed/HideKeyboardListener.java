package unnamed;

import android.view.View;

/** Hides the soft keyboard when a button is clicked. */
public final class HideKeyboardListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ErrorToaster.hideKeyboard(view);
    }
}
