package unnamed;

/** The logged data of a device row: its route data (bit 4). */
public final class RouteInteractionData extends blhw {
    public static final RouteInteractionData DEFAULT_INSTANCE = new RouteInteractionData();
    public int bitField0_;
    public DeviceRouteData routeData;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new RouteInteractionDataBuilder((RouteInteractionData) copy);
    }
}
