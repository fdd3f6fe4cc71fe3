/*
 * Handles a tap on a device row in the picker. It first logs the click against the element the
 * presenter's cache holds for this route's key. It then has the controller select the route.
 */
package unnamed;

import android.view.View;

/** Plays on the tapped device's route. */
public final class DeviceClickListener implements View.OnClickListener {
    private final DevicePickerController controller;
    private final VolumeInfo routeKey;
    private final DeviceRoute route;

    public DeviceClickListener(DevicePickerController controller, VolumeInfo routeKey, InteractionLogger clickLogger, Boolean connected, MdxSession session, String routeType, int selectedRouteType, DeviceRoute route, PickerHost activity) {
        this.controller = controller;
        this.routeKey = routeKey;
        this.route = route;
    }

    @Override
    public void onClick(View view) {
        // The element is looked up in the cache by RouteKeys.keyOf of the route key, before
        // selection changes anything.
        controller.presenter.logClick((ElementRef) controller.presenter.itemCache.get(RouteKeys.keyOf(routeKey)));
        controller.select(route);
    }
}
