package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The cast device picker: opens its sheet from the cast button, and connects to a device, sets its
 * volume and disconnects through the cast session, as the sheet's rows ask.
 */
public final class DevicePickerController implements SessionContextProvider, DeviceListener {
    public final Context context;
    /** The cast session: the device played on and the state of its connection. */
    public final MdxSession sessionHandle;
    public final DeviceListController presenter;
    public final Flags flags = new Flags();
    public final DeviceConfig config = new DeviceConfig();
    public final ItemUnbindEvent registry = new ItemUnbindEvent();
    public final InteractionLogger clickLogger = new InteractionLogger();
    public final FlagSupplier selectedRoute;
    public final String routeType;
    public int selectedRouteType;
    public boolean overflowMenuForced;
    public boolean showing;
    public DevicePickerSheetFragment sheet;
    private final RouteTypeResolver routeTypes = new RouteTypeResolver();
    private final DeviceRoute localRoute = RouteUtils.createDefaultRoute();
    private final List<CurrentRouteItem> attachedRoutes = new ArrayList<>();
    private final ImageLoader imageLoader;
    private final DeviceCapabilities capabilities;
    private final IconProvider icons;

    public DevicePickerController(Context context, MdxSession session, ImageLoader imageLoader, DeviceCapabilities capabilities, IconProvider icons) {
        this.context = context;
        this.sessionHandle = session;
        this.imageLoader = imageLoader;
        this.capabilities = capabilities;
        this.icons = icons;
        PickerState pickerState = new PickerState();
        presenter = new DeviceListController(this, new DeviceOrdering(), new RouteFilter(), flags, routeTypes, new AccountInfo(), Optional.empty(), this, () -> pickerState);
        presenter.loggingController = clickLogger;
        clickLogger.elementTree = new ElementTree("device picker");
        selectedRoute = presenter::isConnected;
        routeType = presenter.routeType;
        for (DeviceRoute route : session.router.routes) routeTypes.add(route);
        DevicePickerButtons buttons = new DevicePickerButtons(context, this, config, capabilities, icons, session);
        session.addListener(buttons);
        registry.register(PlaybackStatusItem.class, parent -> new DevicePickerHeaderPresenter(parent.getContext(), buttons));
        registry.register(HeaderItem.class, parent -> new SectionHeaderViewHolder(parent.getContext()));
        registry.register(DeviceRoute.class, parent -> new RouteViewHolder(parent.getContext(), this, config, capabilities, icons));
        registry.register(CurrentRouteItem.class, parent -> new VolumeRouteViewHolder(parent.getContext(), this, session.router, config, capabilities, icons));
        registry.register(FooterItem.class, parent -> new StopCastingViewHolder(parent.getContext(), this));
        registry.register(LearnMoreItem.class, parent -> new LearnMorePresenter(parent.getContext(), capabilities, icons, this));
        registry.register(LinkWithTvItem.class, parent -> new LinkWithTvCodePresenter(parent.getContext(), capabilities, icons, this));
    }

    /** Puts the cast button, with the given icon, in a toolbar's menu, once: a tap opens the picker. */
    public void addCastButton(Menu menu, int iconRes, PickerHost activity) {
        if (menu.findItem(R.id.media_route_menu_item) != null) return;
        MenuItem item = menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.media_route_button_title).setIcon(iconRes);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(clicked -> {
            showPicker(activity, 0);
            return true;
        });
    }

    /** Opens the picker's sheet over the activity; mode 3 reopens it after the remote. */
    public void showPicker(PickerHost activity, int mode) {
        dismiss();
        refresh();
        DevicePickerSheetFragment picker = new DevicePickerSheetFragment();
        picker.experiments = flags;
        picker.imageCache = imageLoader;
        picker.pickerController = this;
        picker.routeListener = new RouteListener(this);
        picker.themeProvider = capabilities;
        picker.iconProvider = icons;
        PresenterAdapter adapter = new PresenterAdapter(registry);
        adapter.setItems(presenter.deviceList);
        presenter.deviceList.listener = adapter::notifyDataSetChanged;
        picker.adapter = adapter;
        picker.show(((Activity) activity).getFragmentManager(), "device_picker");
        sheet = picker;
    }

    /** Lists the devices again, as the session now stands. */
    public void refresh() {
        int state = sessionHandle.getConnectionState();
        DeviceRoute screen = sessionHandle.getScreen();
        localRoute.active = state != 1;
        for (CurrentRouteItem route : attachedRoutes) route.isStale = true;
        presenter.setSelectedDevice(state == 0 ? screen : null);
        presenter.setCurrentRoute(state == 1 ? screen : localRoute);
        presenter.updateRoutes(new ArrayList<>(sessionHandle.router.routes));
    }

    /** Plays on the route: connects to its device, or ends the session for this phone's own route. */
    public void select(DeviceRoute route) {
        if (route.isNone()) {
            stopCasting();
        } else if (route != sessionHandle.getScreen()) {
            presenter.deviceSorter.markUsed(route);
            sessionHandle.connect(route);
        }
    }

    public void stopCasting() {
        sessionHandle.disconnect();
    }

    public boolean isCasting() {
        return sessionHandle.getConnectionState() == 1;
    }

    public boolean isOverflowMenuForced() {
        return overflowMenuForced;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** The picker does not outlive its activity's pause; it is opened again from the button. */
    public void handlePause(Activity activity) {
        if (sheet != null) sheet.dismissAllowingStateLoss();
    }

    public void dismiss() {
        if (sheet != null && sheet.isAdded()) sheet.dismiss();
    }

    public void showOverflowMenu(View anchor) {
        if (sheet != null) sheet.showOverflow(anchor);
    }

    public int getSelectedRouteType() {
        return presenter.resolveRouteType(presenter.currentRoute);
    }

    /** The connected device's rows that are shown; a new list makes them stale. */
    public void attachRoute(CurrentRouteItem route) {
        attachedRoutes.add(route);
    }

    public void releaseRoute(CurrentRouteItem route) {
        attachedRoutes.remove(route);
    }
}
