package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A route of the device picker: a cast device that the media router found (a TV, a speaker or a
 * group of speakers), or this phone's own route, the "none" route that plays here.
 */
public final class DeviceRoute {
    public final String routeId;
    public final String name;
    /** 1 for a TV, 2 for a speaker, 0 for any other device. */
    private final int deviceType;
    private final boolean group;
    /** What the device answers besides playback: "mic" (voice) and "dpa" (the remote's d-pad). */
    public final Set<String> capabilities;
    public final VolumeInfo volume;
    public boolean selectable = true;
    public boolean enabled = true;
    public String bluetoothName;
    /** Whether the router holds a connection to the device. */
    public boolean connected;
    /** Whether the route is the router's selected one. */
    public boolean active;

    public DeviceRoute(String routeId, String name, int deviceType, boolean group, Set<String> capabilities) {
        this.routeId = routeId;
        this.name = name;
        this.deviceType = deviceType;
        this.group = group;
        this.capabilities = capabilities;
        this.volume = new VolumeInfo(routeId);
    }

    /** This phone's own route. */
    public static DeviceRoute local() {
        DeviceRoute route = new DeviceRoute("local", "", 0, false, Collections.emptySet());
        route.active = true;
        return route;
    }

    public String getId() {
        return routeId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getRouteType() {
        return deviceType;
    }

    public boolean isGroup() {
        return group;
    }

    /** The phone's own route stands for casting to none. */
    public boolean isNone() {
        return isLocalDevice();
    }

    public boolean isLocalDevice() {
        return routeId.equals("local");
    }

    public boolean isThisDevice() {
        return isLocalDevice();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isBluetooth() {
        return bluetoothName != null;
    }

    /** Whether the device plays for another sender; this app's own session is {@link #isConnected}. */
    public boolean isPlaying() {
        return false;
    }
}
