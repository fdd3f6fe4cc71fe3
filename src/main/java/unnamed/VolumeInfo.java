package unnamed;

/** A route's volume on its device, and the key of the route it belongs to. */
public final class VolumeInfo {
    public final String routeId;
    public int currentVolume = 50;
    public int maxVolume = 100;

    public VolumeInfo(String routeId) {
        this.routeId = routeId;
    }
}
