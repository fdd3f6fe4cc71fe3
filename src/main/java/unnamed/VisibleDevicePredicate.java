package unnamed;

import java.util.function.Predicate;

/** Whether the picker lists a route among the devices: a device, not the current one. */
public final class VisibleDevicePredicate implements Predicate<Object> {
    private final DeviceListController controller;

    public VisibleDevicePredicate(DeviceListController controller) {
        this.controller = controller;
    }

    @Override
    public boolean test(Object route) {
        DeviceRoute device = (DeviceRoute) route;
        return !device.isNone() && !controller.isCurrentRoute(device);
    }
}
