/*
 * On a dialog click, turns the presenter's smart downloads setting off.
 */
package unnamed;

import android.content.DialogInterface;

/** Turns smart downloads off once the dialog is confirmed. */
public final class DisableSmartDownloadsConfirmListener implements DialogInterface.OnClickListener {
    private final DownloadSettingsPresenter presenter;

    public DisableSmartDownloadsConfirmListener(DownloadSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Acts on any click it receives; the button index is not checked.
        presenter.smartDownloadsSetting.setEnabled(false);
    }
}
