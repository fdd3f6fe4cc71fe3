package unnamed;

/** The builder of DeviceRouteData. */
public final class DeviceRouteDataBuilder extends ProtoBuilder {
    public DeviceRouteDataBuilder(DeviceRouteData instance) {
        super(instance);
    }
}
