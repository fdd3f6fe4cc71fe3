/*
 * A tap logs the queue interaction on the controller's presenter, then opens the device menu
 * anchored at the tapped view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Opens the connected device's menu. */
public final class OverflowClickListener implements View.OnClickListener {
    private final DevicePickerController controller;

    public OverflowClickListener(DevicePickerController controller, Context context) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // The click is logged before the menu opens.
        controller.presenter.logClick(controller.presenter.queueInteraction);
        controller.showOverflowMenu(view);
    }
}
