/*
 * On a tap, closes the sheet's overflow menu and then ends the cast session through the picker
 * controller.
 */
package unnamed;

import android.view.View;

/** Disconnects from the device, from its menu. */
public final class DisconnectClickListener implements View.OnClickListener {
    private final DevicePickerSheetFragment sheet;

    public DisconnectClickListener(DevicePickerSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismissOverflow();
        sheet.pickerController.stopCasting();
    }
}
