/*
 * Handles changes to the recent-music switch. Turning it on enables the download setting at once.
 * Turning it off opens a confirmation dialog whose buttons decide what happens next.
 */
package unnamed;

import anddea.youtube.music.R;

import android.preference.Preference;
import android.preference.TwoStatePreference;

public final class RecentMusicPreferenceListener implements ent {
    public final DownloadSettingsPresenter presenter;
    public final DownloadSetting downloadSettings;
    public final TwoStatePreference recentMusicSwitch;

    public RecentMusicPreferenceListener(DownloadSettingsPresenter presenter, DownloadSetting downloadSettings, TwoStatePreference recentMusicSwitch) {
        this.presenter = presenter;
        this.downloadSettings = downloadSettings;
        this.recentMusicSwitch = recentMusicSwitch;
    }

    @Override
    public final boolean a(Preference preference, Object newValue) {
        // The new value must be a Boolean, or the cast throws.
        boolean isChecked = ((Boolean) newValue).booleanValue();
        DownloadSetting downloadSettings = this.downloadSettings;
        TwoStatePreference recentMusicSwitchPreference = this.recentMusicSwitch;
        DownloadSettingsPresenter presenter = this.presenter;
        // The enable path skips the dialog and the interaction log.
        if (isChecked) {
            presenter.setDownloadSettingEnabled(downloadSettings, true);
            return true;
        }

        // Turning the setting off is confirmed in a dialog first.
        jj dialogBuilder = presenter.dialogFactory.create(presenter.context);
        dialogBuilder.i(R.string.turn_off_recent_music_dialog_title);
        dialogBuilder.d(R.string.turn_off_recent_music_dialog_content);
        // Only the positive button applies the off state, through
        // DisableRecentMusicConfirmListener, which gets the presenter and the setting.
        dialogBuilder.setPositiveButton(
                R.string.remove_offline_confirmed_button,
                new DisableRecentMusicConfirmListener(presenter, downloadSettings));

        // The negative and cancel listeners get the switch preference rather than the setting.
        RecentMusicDialogNegativeListener negativeClick = new RecentMusicDialogNegativeListener(recentMusicSwitchPreference);
        dialogBuilder.setNegativeButton(R.string.dialog_negative_text, negativeClick);

        RecentMusicDialogCancelListener cancelListener = new RecentMusicDialogCancelListener(recentMusicSwitchPreference);
        dialogBuilder.g(cancelListener);
        // j() is called only after the title, content, both buttons and the cancel listener are
        // attached.
        dialogBuilder.j();
        // Interaction id 302066 is logged only on the off path.
        presenter.logInteraction(302066);
        // True is returned before the dialog is answered.
        return true;
    }

}
