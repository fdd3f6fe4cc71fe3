package unnamed;

import java.util.function.Predicate;

/** Whether a route is suggested: a candidate that the ordering has used before. */
public final class SuggestedDevicePredicate implements Predicate<Object> {
    private final DeviceListController controller;

    public SuggestedDevicePredicate(DeviceListController controller) {
        this.controller = controller;
    }

    @Override
    public boolean test(Object route) {
        return new SuggestionCandidatePredicate(controller).test(route) && controller.deviceSorter.wasUsed((DeviceRoute) route);
    }
}
