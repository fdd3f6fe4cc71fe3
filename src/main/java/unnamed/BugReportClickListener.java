/*
 * On a tap, logs the bug-report interaction, closes the picker's overflow menu, then starts a
 * plain-text send intent whose subject is the current route's name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

/** Reports a casting problem: opens the mail app with the device's name. */
public final class BugReportClickListener implements View.OnClickListener {
    private final DevicePickerSheetFragment sheet;

    public BugReportClickListener(DevicePickerSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        DeviceListController presenter = sheet.pickerController.presenter;
        presenter.logClick(presenter.bugReportInteraction);
        sheet.dismissOverflow();
        // The route name is read at tap time, so the subject names whichever device is current
        // then.
        UiUtils.startActivitySafely(view.getContext(), new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, presenter.currentRoute.name));
    }
}
