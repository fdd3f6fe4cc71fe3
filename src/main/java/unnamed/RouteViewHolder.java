/*
 * Renders one device route row in the picker: title, type icon, an optional description line,
 * theme colours, and a click listener that hands the route to the controller's click handling.
 * bind casts the item to DeviceRoute and picks one of three layouts: connected (Bluetooth, or
 * disconnect allowed), playing, or title only. For a disabled route it then overrides both text
 * colours. The first time a route's volume key is seen, bind also registers a logging element with
 * the presenter's logging controller and caches it in itemCache, so later binds skip that work.
 * getRouteIcon chooses the icon from the route kind, preferring the icon provider and falling back
 * to bundled drawables.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RouteViewHolder implements unnamed.BindableItem {

    private final View root;

    private final Context context;

    private final TextView titleView;

    private final TextView descriptionView;

    private final ImageView iconView;

    private final LinearLayout textHolder;
    private final DevicePickerController controller;

    private final DeviceConfig flags;

    private final DeviceCapabilities imageCache;

    private final IconProvider iconResolver;

    public RouteViewHolder(Context context, DevicePickerController controller, DeviceConfig flags, DeviceCapabilities imageCache, IconProvider iconResolver) {
        this.context = context;
        this.controller = controller;
        this.flags = flags;
        this.imageCache = imageCache;
        this.iconResolver = iconResolver;

        // Inflated with no parent; getView returns this root so the list can attach it.
        View itemView = (View) View.inflate(context,R.layout.mdx_device_picker_route, (ViewGroup) null);
        root = itemView;
        titleView = (TextView) itemView.findViewById(R.id.device_picker_route_title);
        descriptionView = (TextView) root.findViewById(R.id.device_picker_route_description);
        iconView = (ImageView) root.findViewById(R.id.device_picker_route_icon);
        textHolder = (LinearLayout) root.findViewById(R.id.textHolder);
    }

    @Override
    public final View getView() {
        return root;
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
    }

    @Override
    public void bind(InteractionContext interactionContext, Object item) {
        // The item must be a DeviceRoute; any other type fails the cast.
        DeviceRoute DeviceRoute = (DeviceRoute) item;

        // This device always gets the fixed localized title instead of its route name.
        if (DeviceRoute.isThisDevice()) {
            titleView.setText(R.string.this_device_title);
        } else {
            titleView.setText(DeviceRoute.name);
        }

        Drawable icon = getRouteIcon(DeviceRoute);
        // When getRouteIcon returns null, the recycled view keeps its previous image.
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
        }

        // A connected route gets a description here only if it is Bluetooth or disconnect is
        // allowed. A connected non-Bluetooth route with disconnect disallowed falls through to the
        // playing or title-only cases.
        if (DeviceRoute.isConnected() && (DeviceRoute.isBluetooth() || flags.isDisconnectAllowed())) {
            if (DeviceRoute.isBluetooth()) {
                String deviceName = DeviceRoute.bluetoothName;
                // A null or empty Bluetooth name selects the generic text, so no empty name is
                // formatted into the string.
                boolean hasDeviceName = !TextUtils.isEmpty(deviceName);
                if (hasDeviceName) {
                    descriptionView.setText(context.getString(R.string.connected_to_bluetooth_description, deviceName));
                } else {
                    descriptionView.setText(R.string.connected_to_bluetooth_generic_description);
                }
            } else {
                if (flags.isDisconnectAllowed()) {
                    descriptionView.setText(R.string.tap_here_to_disconnect_help_text);
                }
            }

            TextView descriptionTextView = descriptionView;
            int resolvedAttr = ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextSecondary);
            descriptionTextView.setTextColor(resolvedAttr);

            // In the two-line layouts the title is aligned to the bottom so it sits just above the
            // description. The title-only branch instead lets the title take the full height and
            // centers it vertically.
            textHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            titleView.setTextColor(ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextPrimary));
            titleView.setGravity(Gravity.BOTTOM);
            descriptionView.setVisibility(View.VISIBLE);
        } else if (DeviceRoute.isPlaying()) {
            textHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

            TextView titleTextView = titleView;
            int titleTextColor = ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextPrimary);
            titleTextView.setTextColor(titleTextColor);

            titleView.setGravity(Gravity.BOTTOM);
            // The playing label is always formatted with the fixed name "YouTube".
            descriptionView.setText(context.getString(R.string.playing_device, "YouTube"));
            TextView descTextView = descriptionView;
            int descTextColor = ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextSecondary);
            descTextView.setTextColor(descTextColor);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            TextView titleTextView = titleView;
            int titleTextColor = ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextPrimary);
            titleTextView.setTextColor(titleTextColor);

            descriptionView.setVisibility(View.GONE);
            // The text is cleared as well, so a recycled row that hides its description carries no
            // stale string.
            descriptionView.setText("");
        }

        // Runs after every branch, so the disabled colour overrides the colours just set,
        // including on a hidden description.
        if (!DeviceRoute.enabled) {
            TextView titleTextView = titleView;
            int titleTextColor = ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextDisabled);
            titleTextView.setTextColor(titleTextColor);
            TextView descTextView = descriptionView;
            int descTextColor = ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextDisabled);
            descTextView.setTextColor(descTextColor);
        }

        Object currentActivity = ActivityTracker.forContext(context).getCurrentActivity();
        // If the current activity is not a PickerHost, the listener gets null instead.
        PickerHost activity = currentActivity instanceof PickerHost ? (PickerHost) currentActivity : null;
        // The values passed besides the controller are read once, at bind time.
        // selectedRoute.getValue() is cast to Boolean, so the value it holds must be a Boolean or
        // null.
        root.setOnClickListener(new DeviceClickListener(controller, DeviceRoute.volume, controller.clickLogger, (Boolean) controller.selectedRoute.getValue(), controller.sessionHandle, controller.routeType, controller.selectedRouteType, DeviceRoute, activity));

        DeviceListController pres = controller.presenter;
        int selectedRouteType = controller.getSelectedRouteType();

        // Logging happens once per route, keyed by the route's volume. Nothing is registered when
        // the presenter has no logging controller or the controller has no root element.
        if (!pres.itemCache.containsKey(RouteKeys.keyOf(DeviceRoute.volume)) &&
                pres.loggingController != null) {

            ElementTree parentInfo = pres.loggingController.getRootElement();
            if (parentInfo != null) {
                // This device and other routes get different visual element ids.
                int visualId = DeviceRoute.isThisDevice() ? 162183 : 12926;
                ElementRef element = new ElementRef(parentInfo, VisualElements.create(visualId));
                ElementRef prev = pres.volumeInteraction;
                // With no previous volumeInteraction the element is added as a root; otherwise it
                // is added as a child of that element.
                if (prev == null) {
                    pres.loggingController.addRootElement(element);
                } else {
                    pres.loggingController.addChildElement(element, prev);
                }

                // Build interaction
                RouteInteractionDataBuilder bldr = (RouteInteractionDataBuilder) RouteInteractionData.DEFAULT_INSTANCE.createBuilder();
                DeviceRouteDataBuilder extBldr = (DeviceRouteDataBuilder) DeviceRouteData.DEFAULT_INSTANCE.createBuilder();
                int typeId = pres.resolveRouteType(DeviceRoute);
                // Each field write calls copyOnWrite on the builder before changing its instance
                // directly, and sets a presence bit in bitField0_ (1 for routeType, 4 for
                // selectedRouteType). Stored values are one less than the resolved number; for
                // example, a resolved type 3 is stored as 2.
                extBldr.copyOnWrite();
                ((DeviceRouteData) extBldr.instance).routeType = typeId - 1;
                ((DeviceRouteData) extBldr.instance).bitField0_ |= 1;
                int selectedId = RouteUtils.toTypeNumber(selectedRouteType);
                extBldr.copyOnWrite();
                ((DeviceRouteData) extBldr.instance).selectedRouteType = selectedId - 1;
                ((DeviceRouteData) extBldr.instance).bitField0_ |= 4;
                DeviceRouteData ext = (DeviceRouteData) extBldr.build();
                bldr.copyOnWrite();
                ((RouteInteractionData) bldr.instance).routeData = ext;
                ((RouteInteractionData) bldr.instance).bitField0_ |= 4;

                // The finished interaction data, with the route data under presence bit 4, is
                // attached to the element before the element is cached.
                pres.loggingController.updateElement(element, (RouteInteractionData) bldr.build());
                pres.itemCache.put(RouteKeys.keyOf(DeviceRoute.volume), element);

            }
        }
    }

    /**
     * This device gets the phone icon. Otherwise route type 1 gives TV and type 2 gives speaker.
     * Any other type gives the speaker-group icon if isGroup is true, else the generic cast icon.
     */
    private Drawable getRouteIcon(DeviceRoute DeviceRoute) {
        IconCatalog iconRes;
        int defaultResId;

        if (DeviceRoute.isThisDevice()) {
            iconRes = IconCatalog.PHONE;
            defaultResId = R.drawable.yt_outline_mobile_vd_theme_24;
        } else {
            int routeType = DeviceRoute.getRouteType();
            if (routeType == 1) { // TV
                iconRes = IconCatalog.TV;
                defaultResId = R.drawable.yt_outline_tv_vd_theme_24;
            } else if (routeType == 2) { // Speaker
                iconRes = IconCatalog.SPEAKER;
                defaultResId = R.drawable.yt_outline_speaker_vd_theme_24;
            } else {
                // Check if it's a group
                if (DeviceRoute.isGroup()) {
                    iconRes = IconCatalog.SPEAKER_GROUP;
                    defaultResId = R.drawable.yt_outline_speaker_group_vd_theme_24;
                } else {
                    iconRes = IconCatalog.CHROMECAST;
                    defaultResId = R.drawable.yt_outline_chromecast_vd_theme_24;
                }
            }
        }

        // resolve icon from cache/internal provider with fallback
        Drawable drawableFromCache = null;
        if (imageCache != null && iconResolver != null && imageCache.isIconLookupEnabled()) {
            drawableFromCache = iconResolver.getDrawable(context, iconRes);
        }
        try {
            // The provider's drawable wins when there is one; otherwise the bundled resource
            // chosen above is loaded.
            Drawable result = drawableFromCache != null ? drawableFromCache : context.getDrawable(defaultResId);
            if (result != null) {
                // An enabled route returns whatever UiUtils.tint produces. A disabled route has
                // UiUtils.applyTint applied to the drawable itself, which is then returned.
                if (DeviceRoute.enabled) {
                    return UiUtils.tint(context, result);
                }
                UiUtils.applyTint(context, result);
                return result;
            }
        } catch (Resources.NotFoundException ex) {
            // リソースが見つからない場合は null を返す
        }
        // Also reached when the drawable lookup returns null.
        return null;
    }

}
