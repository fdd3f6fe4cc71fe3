package unnamed;

import android.preference.TwoStatePreference;

/** Turns the switch back on when its turn-off dialog is declined or cancelled. */
public final class SmartDownloadsDialogCancelListener extends SmartDownloadsDialogNegativeListener {
    public SmartDownloadsDialogCancelListener(TwoStatePreference preference) {
        super(preference);
    }
}
