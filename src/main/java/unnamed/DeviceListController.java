/*
 * Builds and keeps the rows of a device picker list (headers, device routes, status rows, footers,
 * link-with-TV and learn-more items) and pushes each new list to deviceList. When state sync is
 * on, it also copies the current route, the selected device and the selectable routes into the
 * PickerState from stateProvider. Connection state comes from two fields: a non-none
 * selectedDevice means connecting, and otherwise a non-none currentRoute means connected.
 * updateRoutes uses that state and the flags read once in the constructor to pick a layout, while
 * addRoute and replaceExistingRoute patch the existing list in place. Interaction logging is
 * optional: the element refs in the protected fields are created lazily once loggingController and
 * its root element exist.
 */
package unnamed;

import android.text.TextUtils;

import anddea.youtube.music.R;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DeviceListController 
{
	public static final LearnMoreItem learnMoreItem;
	public static final LinkWithTvItem linkWithTvItem;
	public static final FooterItem connectedFooter;
	public static final FooterItem connectingFooter;
	public static final DeviceInfoItem currentDeviceInfo;
	public static final HeaderItem selectDeviceHeader;
	public static final HeaderItem otherDevicesHeader;
	public static final HeaderItem allDevicesHeader;
	public static final HeaderItem selectDifferentDeviceHeader;
	public static final HeaderItem playOnDifferentDeviceHeader;
	/**
	 * These shared row items are added to routeItems as they are and later looked up there by
	 * addRoute and buildRouteItems, so the same instances must be used throughout.
	 */
	static
	{
		learnMoreItem = new LearnMoreItem(0);
		linkWithTvItem = new LinkWithTvItem(0);
		connectedFooter = new FooterItem(false);
		connectingFooter = new FooterItem(true);
		currentDeviceInfo = new DeviceInfoItem();
		selectDeviceHeader = new HeaderItem(R.string.select_a_device_title, true, false);
		otherDevicesHeader = new HeaderItem(R.string.other_devices_title, true, true);
		allDevicesHeader = new HeaderItem(R.string.all_devices_title, true, true);
		selectDifferentDeviceHeader = new HeaderItem(R.string.select_different_device_title, true, true);
		playOnDifferentDeviceHeader = new HeaderItem(R.string.play_on_different_device_title, true, true);
	}
	/**
	 * Kept per instance, unlike the static headers, because its last argument depends on a flag
	 * and updateRoutes rewrites its showDivider on every call.
	 */
	public final HeaderItem suggestedDevicesHeader;
	public final DeviceListHolder deviceList;
    protected ElementRef overflowInteraction;
    protected ElementRef bugReportInteraction;
    protected ElementRef helpInteraction;
    protected ElementRef settingsInteraction;
	protected ElementRef linkWithTvInteraction;
	protected ElementRef learnMoreInteraction;
	protected ElementRef volumeInteraction;
    protected ElementRef shuffleInteraction;
    protected ElementRef repeatInteraction;
    protected ElementRef previousInteraction;
    protected ElementRef nextInteraction;
    protected ElementRef queueInteraction;
	public final DeviceOrdering deviceSorter;
	public final SessionContextProvider sessionContext;
	public final DeviceListener listener;
	private final RouteFilter routeFilter;
	final StateProvider stateProvider;
	private final Flags flagConfig;
	private final RouteTypeResolver deviceTypeResolver;
	public final boolean stateSyncEnabled;
    public final boolean groupingEnabled;
	/**
	 * Starts as RouteUtils' default route; whether it is "none" decides isConnected.
	 */
	public DeviceRoute currentRoute;
	/**
	 * Null at first; a non-null, non-none value means a connection is in progress, which overrides
	 * being connected.
	 */
	public DeviceRoute selectedDevice;
	/**
	 * Mixes item objects and DeviceRoute rows; setRouteItems replaces it, and addRoute and
	 * replaceExistingRoute mutate it in place.
	 */
	public List routeItems;
	private CurrentRouteItem currentRouteRow;
	private PlaybackStatusItem playbackStatusRow;
	public boolean hasPendingSelection;
	/**
	 * AtomicBoolean so that setInProgress and isInProgress see each other's writes across threads.
	 */
	private final AtomicBoolean inProgressFlag;
	public final HashMap itemCache;
	/**
	 * Put at the front of the suggestions in the grouped layout, and at the front of the
	 * state-synced route list.
	 */
	private final DeviceRoute placeholderRoute;
	public final boolean suggestionsEnabled;
	protected boolean hasSectionHeaders;
	public InteractionLogger loggingController;
	public final String routeType;
	private final boolean sortEnabled;
	private final boolean pendingSwitchEnabled;
	private final boolean alwaysEnabled;
    private final boolean suggestedFirst;
    private final boolean otherDevicesEnabled;
    private final boolean useRouteRegistryCheck;
    private final Optional experimentState;

	/**
	 * Every flag is read once here, so later flag changes do not alter this instance's layout
	 * choices.
	 */
	public DeviceListController(SessionContextProvider sessionContext, DeviceOrdering deviceOrdering, RouteFilter routeFilter, Flags flags, RouteTypeResolver routeTypeResolver, AccountInfo accountInfo, Optional optionalExperimentState, DeviceListener deviceListener, StateProvider stateProvider)
	{
		this.routeItems = new ArrayList();
		this.hasPendingSelection = false;
		this.inProgressFlag = new AtomicBoolean(false);
		this.itemCache = new HashMap();
		this.hasSectionHeaders = false;
		this.sessionContext = sessionContext;
		this.deviceSorter = deviceOrdering;
		this.routeFilter = routeFilter;
		this.flagConfig = flags;
		this.deviceTypeResolver = routeTypeResolver;
		// The account code is kept as routeType and compared with "cl" by isRouteTypeCl.
		this.routeType = accountInfo.code;
		this.listener = deviceListener;
		this.sortEnabled = flags.isDeviceSortingEnabled();
		this.suggestionsEnabled = flags.getBoolean(45414745L, false);
		this.pendingSwitchEnabled = flags.getBoolean(45391189L, false);
		this.alwaysEnabled = flags.isLinkWithTvAlwaysEnabled();
		this.groupingEnabled = flags.getBoolean(45416616L, false);
		this.suggestedFirst = flags.isSuggestedFirstEnabled();
		this.otherDevicesEnabled = flags.getBoolean(45419288L, false);
		this.stateSyncEnabled = flags.isStateSyncEnabled();
		this.useRouteRegistryCheck = flags.isRouteRegistryCheckEnabled();
		this.experimentState = optionalExperimentState;
		this.suggestedDevicesHeader = new HeaderItem(R.string.suggested_devices_title, false, this.otherDevicesEnabled);
		this.deviceList = new DeviceListHolder();
		this.stateProvider = stateProvider;
		this.currentRoute = RouteUtils.createDefaultRoute();
		this.placeholderRoute = RouteUtils.createPlaceholderRoute();
	}

	/**
	 * With suggestions on, "playing" means the shared currentDeviceInfo has a non-empty title and
	 * subtitle and a non-null thumbnail and target; otherwise it is the same as isConnected.
	 */
	private final boolean isPlaying() {
		if (this.suggestionsEnabled) {
		    DeviceInfoItem deviceInfo = DeviceListController.currentDeviceInfo;
		    return !TextUtils.isEmpty(deviceInfo.title) && !TextUtils.isEmpty(deviceInfo.subtitle) && deviceInfo.thumbnail != null && deviceInfo.target != null;
		}
		return this.isConnected();
	}

	// 1 = connected, 0 = connecting, 2 = neither
	public final int getConnectionState() {
		if (this.isConnected()) {
			return 1;
		}
		return this.isConnecting() ? 0 : 2;
	}

	/**
	 * Creates the element only when the caller has none yet and a logger with a root element
	 * exists; otherwise it returns null, so callers keep their old ref. The new element hangs
	 * under overflowInteraction if that is set, else it is added as a root, and it is logged as
	 * visible either way.
	 */
	protected final ElementRef createOverflowMenuElement(ElementRef elementRef, Object elementData) {
		InteractionLogger interactionLogger = this.loggingController;
		if (elementRef == null && interactionLogger != null) {
			ElementTree parentOfTree = interactionLogger.getRootElement();
			if (parentOfTree != null) {
				elementRef = new ElementRef(parentOfTree, elementData);
				ElementRef parentRef = this.overflowInteraction;
				if (parentRef == null) {
					interactionLogger.addRootElement(elementRef);
				}
				else {
					interactionLogger.addChildElement(elementRef, parentRef);
				}
				interactionLogger.logVisible(elementRef, null);
				return elementRef;
			}
		}
		return null;
	}

	/**
	 * Same steps as createOverflowMenuElement, but the parent is volumeInteraction.
	 */
	protected final ElementRef createPickerElement(ElementRef elementRef, Object elementData) {
		InteractionLogger interactionLogger = this.loggingController;
		if (elementRef == null && interactionLogger != null) {
			ElementTree parentOfTree = interactionLogger.getRootElement();
			if (parentOfTree != null) {
				elementRef = new ElementRef(parentOfTree, elementData);
				ElementRef parentRef = this.volumeInteraction;
				if (parentRef == null) {
					interactionLogger.addRootElement(elementRef);
				}
				else {
					interactionLogger.addChildElement(elementRef, parentRef);
				}
				interactionLogger.logVisible(elementRef, null);
				return elementRef;
			}
		}
		return null;
	}

	/**
	 * Keeps only DeviceRoute rows that are selectable and not "none", dropping headers and
	 * footers. It returns a new mutable list, which setRouteItems relies on when it inserts the
	 * placeholder at index 0.
	 */
	public final List getSelectableRoutes(List rows) {
		ArrayList selectableRoutes;
		selectableRoutes = new ArrayList();

		for (Object next : rows) {
		    final DeviceRoute deviceRoute;
		    if (!(next instanceof DeviceRoute)) {
		        continue;
		    }
			deviceRoute = (DeviceRoute)next;
		    if (deviceRoute.selectable && !deviceRoute.isNone()) {
			    selectableRoutes.add(next);
			}
		}

		return selectableRoutes;
	}

    /**
     * Builds header, suggestions, other devices, link-with-TV and learn-more rows. Suggestions
     * come from suggestions, which is filled only when sorting is on and state sync is off. Otherwise
     * availableCount just counts the candidates and suggestions holds at most the placeholder.
     */
    public final List buildRouteItems(List routes) {
		List suggestions = new ArrayList();

		boolean sortEnabled = this.sortEnabled;
		int availableCount;

		if (sortEnabled && !this.stateSyncEnabled) {
			// Suggested devices are chosen by SuggestedDevicePredicate and ordered by deviceSorter
			// before the limit of three is applied.
			suggestions = (List) routes.stream().filter(new SuggestedDevicePredicate(this)).sorted(new DeviceComparator(this.deviceSorter)).collect(Collectors.toCollection(new ArrayListSupplier()));
			availableCount = suggestions.size();
		}
		else {
			availableCount = (int)routes.stream().filter(new SuggestionCandidatePredicate(this)).count();
		}

		// The placeholder takes one of the three suggestion slots. For example, with a current
		// route and four sorted suggestions, only three rows come out of suggestions: the placeholder
		// plus two suggestions.
		if (this.useGroupedLayout() && !this.currentRoute.isNone()) {
			suggestions.add(0, this.placeholderRoute);
		}
		// At most three devices are shown as suggestions
		ImmutableList suggestedRoutes = (ImmutableList) suggestions.stream().limit(3L).collect(ImmutableList.toImmutableList());
	    // The rest of the list: routes not already among the suggestions that pass the visibility
	    // predicate, sorted with the same comparator.
	    ImmutableList basicList = (ImmutableList) routes.stream().filter(new NotInListPredicate(suggestedRoutes)).filter(new VisibleDevicePredicate(this)).sorted(new DeviceComparator(this.deviceSorter)).collect(ImmutableList.toImmutableList());

		int totalCount = suggestedRoutes.size() + basicList.size();
		ArrayList items = new ArrayList();
		// Example: two suggestions plus three other devices gives totalCount 5; with sorting on
		// and availableCount 2 the flag becomes true.
		this.hasSectionHeaders = (totalCount >= 4 && availableCount > 0 && sortEnabled);
		int suggestedCount = suggestedRoutes.size();
		// The sectioned layout needs sorting, at least four devices in total and at least one
		// suggestion. Otherwise a single header is followed by suggestions and the rest in one
		// run.
		if (sortEnabled && totalCount >= 4 && suggestedCount > 0) {
			items.add(this.suggestedDevicesHeader);
			items.addAll(suggestedRoutes);
			items.add(DeviceListController.otherDevicesHeader);
		}
		else {
			// Grouped and connected picks the play-on-different or select-different header by
			// flag; grouped but not connected picks all devices; ungrouped picks select a device.
			items.add((this.useGroupedLayout()) ? (((isConnected()) ? (this.flagConfig.getBoolean(45653927L, false) ? DeviceListController.playOnDifferentDeviceHeader : DeviceListController.selectDifferentDeviceHeader) : DeviceListController.allDevicesHeader)) : DeviceListController.selectDeviceHeader);
			items.addAll(suggestedRoutes);
		}
		items.addAll(basicList);
		// The link-with-TV row is added only while not connected (state 1).
		if (this.isLinkWithTvEnabled() && this.getConnectionState() != 1) {
		    items.add(DeviceListController.linkWithTvItem);
		}
		boolean end = false;
		// When connected with suggestedFirst, suggestions always holds the placeholder, because grouped
		// layout is on and the current route is not "none". A size of 1 therefore means no real
		// devices.
		if (this.suggestedFirst && this.isConnected()) {
		    if (suggestions.size() == 1 && basicList.isEmpty()) {
			    end = true;
			}
		}
		else if (suggestions.isEmpty() && basicList.isEmpty()) {
		    end = true;
		}
		if (end) {
		    items.add(DeviceListController.learnMoreItem);
		}
		return items;
	}

	/**
	 * When rows exist, routeFilter decides from a map and an id set built from those rows whether
	 * this route is filtered out, and if so nothing changes.
	 */
	protected final void addRoute(DeviceRoute deviceRoute, List rows) {
		int routeIndex;

	    if (!rows.isEmpty()) {
			final Set routeIds;
		    bihn withSuggested = (bihn) rows.stream().map(new RouteIdentityMapper()).collect(biex.a);
			final ImmutableMap routeMap = RouteFilter.indexRoutes(withSuggested);
			routeIds = routeFilter.getRouteIds((bihn) rows.stream().map(new RouteIdentityMapper()).collect(biex.a));
			if (routeFilter.isFiltered(deviceRoute.routeId, routeMap, routeIds, routeFilter.getCurrentConfig(), true, true)) {
			    return;
			}
		}

	    // A route whose id is already listed is replaced in place. A new route is added only when
	    // no connection is in progress and it is not the current route.
	    if (!this.replaceExistingRoute(deviceRoute)) {
			if (!this.isConnecting() && !this.isCurrentRoute(deviceRoute)) {
				// Learn more is present only when the list had no devices, so it is removed.
				// Ungrouped, index 1 is right after the header that comes first; grouped with
				// suggestions on, rows 0–3 are status, device info, current route and header, so 4
				// is right after the header.
				if (this.routeItems.contains(DeviceListController.learnMoreItem)) {
				    this.routeItems.remove(DeviceListController.learnMoreItem);
				    routeIndex = (this.useGroupedLayout()) ? 4 : 1;
				    this.routeItems.add(routeIndex, deviceRoute);
				}
				else if (this.isLinkWithTvEnabled() && this.routeItems.size() > 0) {
					List routeItems = this.routeItems;
				    routeItems.add(routeItems.size() - 1, deviceRoute);
				}
				else {
					this.routeItems.add(deviceRoute);
				}
				// Passing the same list again refreshes deviceList and, with state sync on, the
				// picker state.
				this.setRouteItems(this.routeItems);
			}
		}
	}

    /**
     * Logs the existing overflow element again with no event data, provided a logger, a root
     * element and the element all exist; the sheet calls this when it is cancelled.
     */
    public final void updateOverflowElement() {
		final InteractionLogger loggingController;
		final ElementTree parentOfTree;
		loggingController = this.loggingController;
		if (loggingController == null) {
			return;
		}
		parentOfTree = loggingController.getRootElement();
		if (parentOfTree != null) {

			ElementRef overflowInteraction = this.overflowInteraction;
			if (overflowInteraction != null) {
				loggingController.updateElement(overflowInteraction, null);
			}
		}
	}

    /**
     * With state sync on, the shared PickerState is given the same route, so both views agree.
     */
    protected final void setCurrentRoute(final DeviceRoute currentRoute) {
		this.currentRoute = currentRoute;
		if (this.stateSyncEnabled) {
			final PickerState pickerState = (PickerState)this.stateProvider.get();
			pickerState.currentRoute = currentRoute;
		}
	}

    protected final void setSelectedDevice(final DeviceRoute selectedDevice) {
		this.selectedDevice = selectedDevice;
		if (this.stateSyncEnabled) {
			final PickerState pickerState = (PickerState)this.stateProvider.get();
			pickerState.selectedDevice = selectedDevice;
		}
	}

    /**
     * With state sync on, the picker gets only selectable routes, with the placeholder guaranteed
     * first. If the picker's current route is not the local device, the list is filtered through
     * PickerState and the current route is put at index 0.
     */
    protected final void setRouteItems(final List routeItems) {
		this.routeItems = routeItems;
		this.deviceList.setItems(routeItems);
		if (this.stateSyncEnabled) {
			final List selectableRoutes = this.getSelectableRoutes(routeItems);
			if (this.stateSyncEnabled) {
				if (!selectableRoutes.contains(this.placeholderRoute)) {
					selectableRoutes.add(0, this.placeholderRoute);
				}
				final PickerState pickerState = (PickerState)this.stateProvider.get();
				if (pickerState.currentRoute.isLocalDevice()) {
					pickerState.routes = selectableRoutes;
				}
				else {
					pickerState.routes = pickerState.filterRoutes(selectableRoutes);
					pickerState.routes.add(0, pickerState.currentRoute);
				}
				pickerState.routeList.setItems(pickerState.routes);
			}
		}
	}

	protected final void setInProgress(final boolean inProgress) {
		this.inProgressFlag.set(inProgress);
	}

	/**
	 * There are four layouts: connecting, grouped, connected-ungrouped, and the plain device list
	 * from buildRouteItems.
	 */
	protected final void updateRoutes(final List routes) {
		this.suggestedDevicesHeader.showDivider = this.useGroupedLayout();
		if (this.isConnecting()) {
			final ArrayList items = new ArrayList();
			final PlaybackStatusItem statusRow;
			items.add(statusRow = new PlaybackStatusItem(false, this.suggestionsEnabled));
			// State 1 makes DevicePickerHeaderPresenter show the connecting title, since this
			// status row is never playing.
			statusRow.connectionState = 1;
			if (this.selectedDevice != null) {
				items.add(this.selectedDevice);
			}
			items.add(DeviceListController.connectingFooter);
			this.setRouteItems(items);
		}
		else if (this.useGroupedLayout()) {
			final ArrayList items = new ArrayList();
			final boolean playing = this.isPlaying();
			final boolean suggestionsEnabled = this.suggestionsEnabled;
			this.playbackStatusRow = new PlaybackStatusItem(playing, suggestionsEnabled);
			items.add(this.playbackStatusRow);
			if (suggestionsEnabled) {
				// Each rebuild adds a fresh DeviceInfoItem built from the shared
				// currentDeviceInfo.
				items.add(new DeviceInfoItem(DeviceListController.currentDeviceInfo));
			}
			// Only when connected is the current route wrapped in CurrentRouteItem; otherwise the
			// route itself is a row.
			if (this.isConnected()) {
				this.currentRouteRow = new CurrentRouteItem(this.currentRoute);
				items.add(this.currentRouteRow);
			}
			else {
				items.add(this.currentRoute);
			}
			items.addAll(this.buildRouteItems(routes));
			this.setRouteItems(items);
		}
		else if (this.isConnected()) {
			final ArrayList items = new ArrayList();
			final boolean playing = this.isPlaying();
			final boolean suggestionsEnabled = this.suggestionsEnabled;
			final PlaybackStatusItem playbackStatusRow;
			this.playbackStatusRow = (playbackStatusRow = new PlaybackStatusItem(playing, suggestionsEnabled));
			final CurrentRouteItem currentRouteRow;
			this.currentRouteRow = (currentRouteRow = new CurrentRouteItem(this.currentRoute));
			items.add(playbackStatusRow);
			if (suggestionsEnabled) {
				items.add(new DeviceInfoItem(DeviceListController.currentDeviceInfo));
			}
			items.add(currentRouteRow);
			items.add(DeviceListController.connectedFooter);
			this.setRouteItems(items);
		}
		else {
			this.setRouteItems(this.buildRouteItems(routes));
		}
	}

    /**
     * The grouped layout needs only a pending selection and the flag; other layouts also need to
     * be not connected.
     */
    public final boolean shouldShowPendingSelection() {
		return (this.useGroupedLayout()) ? (this.hasPendingSelection && this.pendingSwitchEnabled) : (!this.isConnected() && this.hasPendingSelection && this.pendingSwitchEnabled);
	}

    protected final boolean isRouteTypeCl() {
		return this.routeType.equals("cl");
	}

    /**
     * With the registry flag, routeFilter decides by routeId; otherwise the route's id is compared
     * with currentRoute's id.
     */
    public final boolean isCurrentRoute(final DeviceRoute deviceRoute) {
		return this.useRouteRegistryCheck ? this.routeFilter.isActiveRoute(deviceRoute.routeId) : deviceRoute.getId().equals(this.currentRoute.getId());
	}

    protected final boolean isLinkWithTvEnabled() {
		// An empty experiment Optional counts as disabled.
		return this.alwaysEnabled || this.isRouteTypeCl() || this.experimentState.orElse(FeatureToggle.DISABLED) == FeatureToggle.ENABLED;
	}

    protected final boolean isInProgress() {
		return this.inProgressFlag.get();
	}

    /**
     * A connection in progress takes priority: while selectedDevice is non-none this is false even
     * if currentRoute is set.
     */
    public final boolean isConnected() {
		return !this.isConnecting() && !this.currentRoute.isNone();
	}

    public final boolean isConnecting() {
		final DeviceRoute selectedDevice = this.selectedDevice;
		return selectedDevice != null && !selectedDevice.isNone();
	}

    /**
     * The predicate pre-check is followed by an id match, and only the first DeviceRoute with an
     * equal id is replaced. It returns true only when a replacement happened, which is the signal
     * addRoute uses to skip insertion.
     */
    protected final boolean replaceExistingRoute(final DeviceRoute deviceRoute) {
		if (this.routeItems.stream().anyMatch(new RouteMatchPredicate(deviceRoute))) {
			final List routeItems = this.routeItems;
			for (int i = 0; i < routeItems.size(); ++i) {
				final Object value;
				if ((value = routeItems.get(i)) instanceof DeviceRoute && ((DeviceRoute)value).getId().equals(deviceRoute.getId())) {
					routeItems.set(i, deviceRoute);
					this.setRouteItems(this.routeItems);
					return true;
				}
			}
		}
		return false;
	}

    /**
     * Connecting counts as not connected here, so the other-devices flag decides then.
     */
    public final boolean useGroupedLayout() {
		if (this.isConnected()) {
			return this.suggestedFirst;
		}
		return this.otherDevicesEnabled;
	}

    protected final void logClick(final ElementRef elementRef) {
		final InteractionLogger loggingController = this.loggingController;
		if (loggingController != null && elementRef != null) {
			loggingController.logGesture(InteractionGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, elementRef, null);
		}
	}

    /**
     * An active local device maps to 5 without consulting the resolver.
     */
    public final int resolveRouteType(final DeviceRoute deviceRoute) {
		if (deviceRoute.isLocalDevice() && deviceRoute.isActive()) {
			return 5;
		}
		return this.deviceTypeResolver.resolve(deviceRoute.routeId);
	}
	
	/**
	 * Needs a logger, a root element and volumeInteraction; otherwise nothing is logged. A
	 * VolumeChange message is built with action and device type each stored minus one (action 1
	 * becomes 0), wrapped in an InteractionEvent and attached to volumeInteraction.
	 */
	public final void logDeviceChange(final int action, final int deviceType)
	{
		final InteractionLogger loggingController;
		if ((loggingController = this.loggingController) == null)
		{
			return;
		}
		if (loggingController.getRootElement() != null)
		{
			final ElementRef volumeInteraction;
			if ((volumeInteraction = this.volumeInteraction) == null)
			{
				return;
			}
			final InteractionEventBuilder interactionEventBuilder = (InteractionEventBuilder)InteractionEvent.DEFAULT_INSTANCE.createBuilder();
			final VolumeChangeBuilder volumeChangeBuilder = (VolumeChangeBuilder)VolumeChange.DEFAULT_INSTANCE.createBuilder();
			// Protobuf lite builders need copyOnWrite before the instance fields are changed; the
			// bitField0_ ORs mark those fields as set.
			volumeChangeBuilder.copyOnWrite();
			((VolumeChange)volumeChangeBuilder.instance).action_ = (action - 1);
			((VolumeChange)volumeChangeBuilder.instance).bitField0_ |= 0x8;
			int value = RouteUtils.toTypeNumber(deviceType);
			volumeChangeBuilder.copyOnWrite();
			((VolumeChange)volumeChangeBuilder.instance).deviceType_ = (value - 1);
			((VolumeChange)volumeChangeBuilder.instance).bitField0_ |= 0x4;
			final VolumeChange volumeChange = (VolumeChange)volumeChangeBuilder.build();
			interactionEventBuilder.copyOnWrite();
			value = ((InteractionEvent)interactionEventBuilder.instance).bitField0_;
			((InteractionEvent)interactionEventBuilder.instance).volumeChange_ = volumeChange;
			((InteractionEvent)interactionEventBuilder.instance).bitField0_ = (value | 0x4);
			loggingController.updateElement(volumeInteraction, (InteractionEvent)interactionEventBuilder.build());
		}
	}
}
