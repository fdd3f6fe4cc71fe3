/*
 * On a tap, logs the click through the picker's list controller, then opens the remote launcher in
 * its voice mode with the buttons' context.
 */
package unnamed;

import android.view.View;

/** Opens the TV's remote on voice search. */
public final class DeviceMicClickListener implements View.OnClickListener {
    private final DevicePickerButtons buttons;

    public DeviceMicClickListener(DevicePickerButtons buttons) {
        this.buttons = buttons;
    }

    @Override
    public void onClick(View view) {
        // Logs against the presenter's repeatInteraction, where the d-pad listener logs
        // nextInteraction.
        buttons.controller.presenter.logClick(buttons.controller.presenter.repeatInteraction);
        buttons.launchRemote(buttons.context, RemoteLauncher.MODE_VOICE);
    }
}
