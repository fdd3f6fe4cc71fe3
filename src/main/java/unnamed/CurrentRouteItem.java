package unnamed;

import android.widget.SeekBar;

/** The connected device's row, with its volume slider. */
public final class CurrentRouteItem {
    public final DeviceRoute route;
    public boolean enabled = true;
    /** Set once the row is replaced by a newer one. */
    public boolean isStale;
    public SeekBar seekBar;

    public CurrentRouteItem(DeviceRoute route) {
        this.route = route;
    }
}
