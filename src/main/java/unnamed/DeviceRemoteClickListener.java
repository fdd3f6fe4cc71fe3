/*
 * On a tap, logs the click through the picker's list controller, then opens the remote launcher in
 * its d-pad mode with the buttons' context.
 */
package unnamed;

import android.view.View;

/** Opens the TV's remote on its d-pad. */
public final class DeviceRemoteClickListener implements View.OnClickListener {
    private final DevicePickerButtons buttons;

    public DeviceRemoteClickListener(DevicePickerButtons buttons) {
        this.buttons = buttons;
    }

    @Override
    public void onClick(View view) {
        // Logs against the presenter's nextInteraction, where the voice listener logs
        // repeatInteraction.
        buttons.controller.presenter.logClick(buttons.controller.presenter.nextInteraction);
        buttons.launchRemote(buttons.context, RemoteLauncher.MODE_DPAD);
    }
}
