package unnamed;

import android.preference.TwoStatePreference;

/** Turns the switch back on when its turn-off dialog is declined or cancelled. */
public final class RecentMusicDialogNegativeListener extends SmartDownloadsDialogNegativeListener {
    public RecentMusicDialogNegativeListener(TwoStatePreference preference) {
        super(preference);
    }
}
