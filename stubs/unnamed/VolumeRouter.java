package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for the media router and the cast devices on the network. The devices are those of the
 * "cast_devices" setting ("name:type;..." with type tv, speaker or group; a TV answers the mic and
 * the remote's d-pad), else a TV, a speaker and a group. A device answers a connection after
 * {@link #CONNECT_MS}; the router sets a device's volume and disconnects from it.
 */
public class VolumeRouter {
    public static final long CONNECT_MS = 1000;
    public final List<DeviceRoute> routes = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VolumeRouter(Context context) {
        String devices = PreferenceManager.getDefaultSharedPreferences(context).getString("cast_devices", "Living room TV:tv;Kitchen speaker:speaker;Home group:group");
        for (String device : devices.split(";")) {
            String[] parts = device.split(":");
            if (parts[0].trim().isEmpty()) continue;
            String type = parts.length > 1 ? parts[1].trim() : "";
            boolean tv = type.equals("tv");
            routes.add(new DeviceRoute("route" + routes.size(), parts[0].trim(), tv ? 1 : type.equals("speaker") ? 2 : 0, type.equals("group"),
                    tv ? new HashSet<>(Arrays.asList("mic", "dpa")) : Collections.emptySet()));
        }
    }

    /** Connects to the device; it answers after a moment. */
    public void connect(DeviceRoute route, Runnable onConnected) {
        route.active = true;
        handler.postDelayed(() -> {
            route.connected = true;
            onConnected.run();
        }, CONNECT_MS);
    }

    public void setVolume(DeviceRoute route, int volume) {
        route.volume.currentVolume = Math.max(0, Math.min(route.volume.maxVolume, volume));
    }

    public void disconnect(DeviceRoute route) {
        handler.removeCallbacksAndMessages(null);
        route.connected = false;
        route.active = false;
    }
}
