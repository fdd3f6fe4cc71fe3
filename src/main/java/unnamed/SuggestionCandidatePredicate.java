package unnamed;

import java.util.function.Predicate;

/** Whether a route may be suggested: a device that can be picked, not the current one. */
public final class SuggestionCandidatePredicate implements Predicate<Object> {
    private final DeviceListController controller;

    public SuggestionCandidatePredicate(DeviceListController controller) {
        this.controller = controller;
    }

    @Override
    public boolean test(Object route) {
        DeviceRoute device = (DeviceRoute) route;
        return device.selectable && device.enabled && !device.isNone() && !controller.isCurrentRoute(device);
    }
}
