package unnamed;

import android.content.DialogInterface;

/** Closes an intro dialog when its "Got it" button is pressed. */
public final class GotItClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
