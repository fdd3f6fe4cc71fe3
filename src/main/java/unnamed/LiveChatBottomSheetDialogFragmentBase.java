package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

/** A sheet of the live chat: a dialog fragment whose dialog (f) rises from the bottom of the screen. */
public abstract class LiveChatBottomSheetDialogFragmentBase extends DialogFragment {
    public Dialog f;

    public Dialog iJ(Bundle bundle) {
        return new Dialog(getActivity(), getTheme());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        f = iJ(bundle);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (f != null && f.getWindow() != null) {
            f.getWindow().setGravity(Gravity.BOTTOM);
            f.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Sets the style and theme of the sheet's dialog. */
    public final void hl(int style, int theme) {
        setStyle(style, theme);
    }
}
