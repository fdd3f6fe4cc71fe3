package unnamed;

import android.content.DialogInterface;
import android.preference.TwoStatePreference;

/** Turns the switch back on when its turn-off dialog is declined or cancelled. */
public class SmartDownloadsDialogNegativeListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final TwoStatePreference preference;

    public SmartDownloadsDialogNegativeListener(TwoStatePreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        preference.setChecked(true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        preference.setChecked(true);
    }
}
