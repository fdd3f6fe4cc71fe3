package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

/** Stand-in for the support library's DialogFragment, under the name callers use, on the framework's DialogFragment. */
public class BaseDialogFragment extends android.app.DialogFragment {
    /** The dialog, once the fragment made it. */
    public Dialog dialog;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        dialog = getDialog();
        return inflater;
    }
}
