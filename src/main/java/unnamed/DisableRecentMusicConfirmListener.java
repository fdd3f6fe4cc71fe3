/*
 * On a dialog click, turns the setting it was built with off through the download settings
 * presenter.
 */
package unnamed;

import android.content.DialogInterface;

/** Turns the recent music downloads off once the dialog is confirmed. */
public final class DisableRecentMusicConfirmListener implements DialogInterface.OnClickListener {
    private final DownloadSettingsPresenter presenter;
    private final DownloadSetting setting;

    public DisableRecentMusicConfirmListener(DownloadSettingsPresenter presenter, DownloadSetting setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not checked; the setting goes off for any click this listener gets.
        presenter.setDownloadSettingEnabled(setting, false);
    }
}
