/*
 * Handles changes to the smart-downloads switch. Turning it on enables the setting immediately.
 * Turning it off only opens a confirmation dialog, leaving the result to its buttons.
 */
package unnamed;

import anddea.youtube.music.R;

import android.preference.Preference;
import android.preference.TwoStatePreference;

public final class SmartDownloadsPreferenceListener implements ent {
    public final DownloadSettingsPresenter presenter;
    public final TwoStatePreference smartDownloadsSwitch;

    public SmartDownloadsPreferenceListener(DownloadSettingsPresenter presenter, TwoStatePreference smartDownloadsSwitch) {
        this.presenter = presenter;
        this.smartDownloadsSwitch = smartDownloadsSwitch;
    }

    @Override
    public final boolean a(Preference preference, Object newValue) {
        // The new value must be a Boolean, or the cast throws.
        boolean isChecked = ((Boolean) newValue).booleanValue();
        DownloadSettingsPresenter presenter = this.presenter;
        if (!isChecked) {
            TwoStatePreference smartDownloadsSwitchPreference = this.smartDownloadsSwitch;

            // Turning the setting off is confirmed in a dialog first.
            jj dialogBuilder = presenter.dialogFactory.create(presenter.context);
            dialogBuilder.i(R.string.turn_off_smart_downloads_dialog_title);
            dialogBuilder.d(R.string.turn_off_smart_downloads_dialog_content);
            // Only the positive button disables the setting, through
            // DisableSmartDownloadsConfirmListener.
            dialogBuilder.setPositiveButton(
                    R.string.remove_offline_confirmed_button,
                    new DisableSmartDownloadsConfirmListener(presenter));

            // The negative and cancel listeners get the switch preference, not the setting.
            SmartDownloadsDialogNegativeListener negativeClick = new SmartDownloadsDialogNegativeListener(smartDownloadsSwitchPreference);
            dialogBuilder.setNegativeButton(R.string.dialog_negative_text, negativeClick);

            SmartDownloadsDialogCancelListener cancelListener = new SmartDownloadsDialogCancelListener(smartDownloadsSwitchPreference);
            dialogBuilder.g(cancelListener);
            dialogBuilder.j();
            // Interaction id 302068 is logged only on the off path, after j() is called.
            presenter.logInteraction(302068);
        } else {
            // The enable path skips the dialog and the logging.
            presenter.smartDownloadsSetting.setEnabled(true);
        }
        // True is returned in both branches, even before the dialog is answered.
        return true;
    }

}
