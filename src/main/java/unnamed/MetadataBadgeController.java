/*
 * Binds a header's sort menu to an anchor image. setOverlay shows or hides the anchor and sets its
 * click handler. A click logs the menu, builds the option views through the overlay binder, and
 * shows them in a popup through the badge animator. Choosing an option closes the popup before the
 * listener hears it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** A header's sort menu at its anchor: the anchor shows while the header has a menu; a tap opens its options, and the one chosen goes to the listener. */
public final class MetadataBadgeController {
    private final Context context;
    private final ResourceProvider resources;
    private final ImageView anchor;
    private final OverlayBinder overlayBinder;
    private final InteractionLogger logger;
    private final MetadataBadgeConfig config;
    public final BadgeAnimator badgeAnimator;
    public HeaderCallback listener;

    public MetadataBadgeController(Context context, ResourceProvider resources, ThumbnailSource thumbnailSource, ImageView anchor, TrackingBinder trackingBinder,
            InteractionLogger logger, OverlayBinder overlayBinder, EventBus eventBus, MetadataBadgeConfig config, BadgeAnimator badgeAnimator,
            DeviceCapabilities capabilities) {
        this.context = context;
        this.resources = resources;
        this.anchor = anchor;
        this.overlayBinder = overlayBinder;
        this.logger = logger;
        this.config = config;
        this.badgeAnimator = badgeAnimator;
    }

    public void setOverlay(ThumbnailOverlayRenderer menu) {
        // A null menu hides the anchor with GONE, so it takes no space, and removes the handler an
        // earlier menu set, so that menu cannot open again.
        anchor.setVisibility(menu == null ? View.GONE : View.VISIBLE);
        if (menu == null) {
            anchor.setOnClickListener(null);
            return;
        }
        anchor.setContentDescription(menu.title);
        anchor.setOnClickListener(view -> {
            logger.logElement(new FallbackVisualElement(menu.title));
            View options = overlayBinder.bind(context, menu, option -> {
                badgeAnimator.dismiss();
                // The listener is read when an option is chosen, not when the menu is bound, so it
                // can be set after setOverlay.
                if (listener != null) listener.onBadgeEvent(option);
            });
            // The popup's width is the config's dimension resource, converted to pixels.
            badgeAnimator.show(anchor, options, resources.getDimensionPixelSize(config.popupWidth));
        });
    }
}
