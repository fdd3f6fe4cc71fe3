package unnamed;

import android.preference.TwoStatePreference;

/** Turns the switch back on when its turn-off dialog is declined or cancelled. */
public final class RecentMusicDialogCancelListener extends SmartDownloadsDialogNegativeListener {
    public RecentMusicDialogCancelListener(TwoStatePreference preference) {
        super(preference);
    }
}
