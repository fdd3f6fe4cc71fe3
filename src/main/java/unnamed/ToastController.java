/*
 * Shows the text of each ToastMessage as a short toast, using the context of the fragment given at
 * construction.
 */
package unnamed;

import android.app.Fragment;
import android.widget.Toast;

/** Shows a fragment's toast messages. */
public final class ToastController {
    private final Fragment fragment;

    public ToastController(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show(ToastMessage message) {
        Toast.makeText(fragment.getContext(), message.text, Toast.LENGTH_SHORT).show();
    }
}
