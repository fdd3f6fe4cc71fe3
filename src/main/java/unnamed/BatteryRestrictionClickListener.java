/*
 * Click handler for the battery-restriction snackbar action. It shows a short toast through the
 * monitor's context and then starts the settings intent that the monitor built.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class BatteryRestrictionClickListener implements View.OnClickListener {
    public final BatteryRestrictionsMonitor monitor;
    public final Intent intent;

    public BatteryRestrictionClickListener(BatteryRestrictionsMonitor monitor, Intent intent) {
        this.monitor = monitor;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        BatteryRestrictionsMonitor batteryRestrictionsMonitor = this.monitor;
        // Duration 0 is Toast.LENGTH_SHORT. The toast is queued before the settings screen is
        // launched.
        Toast.makeText(batteryRestrictionsMonitor.context, R.string.battery_restriction_toast, 0).show();
        batteryRestrictionsMonitor.context.startActivity(this.intent);
    }

}
