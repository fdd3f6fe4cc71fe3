/*
 * Throttles volume changes from the slider. A move sends at once if the last send was at least 200
 * ms ago; otherwise a send is posted for the moment the interval ends, and it replaces any earlier
 * pending send. The pending value and the last send time live on the view holder. Letting go of
 * the slider logs a device change for the route.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.SeekBar;

/**
 * Sets the connected device's volume as its slider moves: at most one change each
 * {@link #INTERVAL_MS}, the last one sent once the interval ends.
 */
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    static final long INTERVAL_MS = 200;
    private final VolumeRouteViewHolder holder;
    private final CurrentRouteItem route;

    public VolumeSeekBarListener(VolumeRouteViewHolder holder, CurrentRouteItem route) {
        this.holder = holder;
        this.route = route;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code is ignored, so moving the slider to match the device sends no
        // volume back.
        if (!fromUser) return;
        holder.pendingVolume = progress;
        long now = SystemClock.uptimeMillis();
        // Clears every pending callback on the handler, so only the newest value goes out. For
        // example, after a send at 1000, a move at 1050 posts a send for 1200; a move at 1120
        // replaces it, still at 1200 but with the newer value.
        holder.mainHandler.removeCallbacksAndMessages(null);
        if (now - holder.lastChangeTime >= INTERVAL_MS) {
            send();
        } else {
            holder.mainHandler.postAtTime(this::send, holder.lastChangeTime + INTERVAL_MS);
        }
    }

    private void send() {
        // The time is taken at the send, not at the move, so the next interval counts from the
        // real send.
        holder.lastChangeTime = SystemClock.uptimeMillis();
        holder.volumeRouter.setVolume(route.route, holder.pendingVolume);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        DeviceListController presenter = holder.controller.presenter;
        // Logs action 1 with the type resolved for this route.
        presenter.logDeviceChange(1, presenter.resolveRouteType(route.route));
    }
}
