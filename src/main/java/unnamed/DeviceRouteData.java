package unnamed;

/** A device row's logged route type (bit 1) and the selected route's type (bit 4). */
public final class DeviceRouteData extends blhw {
    public static final DeviceRouteData DEFAULT_INSTANCE = new DeviceRouteData();
    public int bitField0_;
    public int routeType;
    public int selectedRouteType;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new DeviceRouteDataBuilder((DeviceRouteData) copy);
    }
}
