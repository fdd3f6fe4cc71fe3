/*
 * Builds and keeps up to date the title header of an engagement panel. The header is a
 * LinearLayout inflated from layout resources, holding a thumbnail, title, subtitle, contextual
 * text, back, information and action buttons, an icon badge, an overflow menu and a row of action
 * items added at run time. bindHeader and the setters unpack a PanelHeaderRenderer message by its
 * presence bits, oneof cases and extensions. They store each value in a field and push it into its
 * view when that view exists. getView inflates the layout on first use and then replays the stored
 * content into the views, so renderer data may arrive before or after inflation. actionItems,
 * iconBadgeControllers and childIndexOpt track the views added at run time. onResume subscribes to
 * visibility events and control state changes, and onDestroy disposes those subscriptions and
 * unregisters target ids.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.morphe.extension.shared.patches.CommentsPanelPatch;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import anddea.youtube.music.R;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Most content fields are written whether or not the header has been inflated. The view fields
 * stay null until the first getView call.
 */
public final class EngagementPanelTitleHeader implements PanelHeader {

    // ─── Dependencies ────────────────────────────────────────────────────────
    private final BackNavigation backNavigation;
    /**
     * Context given to the constructor. getView uses it in place of the caller's context unless
     * deviceCapabilities allows the passed one, and addActionButtons and updateThumbnail always
     * use it.
     */
    private final Context context;
    private final ControlBinder controlBinder;
    private final ElementBinder bodyBinder;
    private final Provider actionBinders;
    private final DeviceCapabilities deviceCapabilities;
    private final MenuBinder menuBinder;
    private final IconBadgeControllerFactory iconBadgeControllerFactory;
    private final ViewTargetRegistry viewTargetRegistry;
    public final AccountProvider accountProvider;
    private final EventBus uiEventHub;
    private final TypographyStyler typographyStyler;
    private final IconResolver iconResolver;
    private final IconProvider iconProvider;
    private final VisibilityObserver visibilityObserver;
    private final Provider rendererFactory;
    private final Provider experimentConfigFactory;
    private final ThumbnailSource thumbnailSource;
    private final ImageLoader imageLoader;
    private final TrackingBinder trackingBinder;
    private final OverlayBinder overlayBinder;
    private final TrackingFlags trackingFlags;
    private final ResourceProvider resources;
    public final FeatureFlags experimentFlags;
    /**
     * Public and reassignable. inflateHeader checks it with getClass, so it must be non-null
     * before the first getView call, or a NullPointerException is thrown there.
     */
    public InteractionLogger loggingContext;
    /**
     * The default back button is shown only while this is non-null and backNavigation reports that
     * going back is available.
     */
    public PanelListener listener;

    /**
     * Holds the back-button renderer taken from the header message when presence bit 2097152 is
     * set. While it is present, the back button is bound like an action button and shown whatever
     * the listener is.
     */
    private Optional primaryActionOpt;
    /**
     * Ordered ActionItem entries built by updateActionItems. Each holds its renderer data and,
     * once added to the header, the view made for it.
     */
    public final List actionItems;
    /**
     * One controller per icon-badge action item. Each is unbound and the list cleared before the
     * dynamic buttons are rebuilt.
     */
    private final List iconBadgeControllers;
    /**
     * Empty until inflation, then the child count of the inflated header: the index where the
     * dynamically added action views begin.
     */
    private Optional childIndexOpt;

    // ─── Header view ─────────────────────────────────────────────────────────
    private LinearLayout headerLayout;

    // ─── Feature visibility flags ─────────────────────────────────────────────
    private boolean headerVisible;

    // ─── Body ────────────────────────────────────────────────────────────────
    private View bodyView;

    // ─── Header view references ───────────────────────────────────────────────
    private ImageView thumbnailView;
    private TextView titleView;
    private TextView subtitleView;
    public ImageView infoButton;
    public ImageView actionButton;
    private ViewStub titleStub;
    /**
     * getView only checks this for null when a premium badge is set. It is not used to inflate
     * anything.
     */
    private ViewStub titleBadgeStub;
    public ViewStub iconBadgeStub;
    private View overflowMenuAnchor;
    /**
     * Points at the classic contextual view, or at the modern one after inflateHeader switches to
     * modern typography.
     */
    private TextView contextualInfoView;
    private ImageView backButton;

    // ─── Content ─────────────────────────────────────────────────────────────
    private String layoutStyle;
    private CharSequence titleText;
    private CharSequence subtitleText;
    private PremiumBadgeRenderer premiumBadge;
    private ProfilePhotoRenderer thumbnailRenderer;
    private ThumbnailEndpoint thumbnailEndpoint;

    // ─── Action buttons ───────────────────────────────────────────────────────
    public ActionButtonRenderer secondaryButtonRenderer;
    /**
     * Read from the informationButton slot of the header message and bound to the infoButton view.
     */
    public ActionButtonRenderer primaryButtonRenderer;
    public IconBadgeRenderer iconBadgeRenderer;

    // ─── Menu ─────────────────────────────────────────────────────────────────
    private MenuRenderer menuRenderer;

    // ─── Badge / text addons ──────────────────────────────────────────────────
    private CharSequence contextualText;
    private Integer contextualMargin;
    private ThumbnailOverlayRenderer thumbnailOverlay;
    /**
     * Created in inflateHeader around the sort menu anchor. getView, setThumbnailOverlay and
     * setHeaderCallback reach it only after inflation.
     */
    private MetadataBadgeController metadataBadgeController;
    /**
     * Made lazily from iconBadgeStub by getView or updateIconBadge, at most once per header.
     */
    private IconBadgeController iconBadgeController;

    // ─── Subscriptions ───────────────────────────────────────────────────────
    private Disposable visibilitySubscription;
    private Disposable engagementSubscription;

    // ─── Listeners ───────────────────────────────────────────────────────────
    public HeaderCallback headerListener;
    public VisibilityListener visibilityListener;
    private VisibilityChangeCallback visibilityCallback;

    // ─── Views ───────────────────────────────────────────────────────────────
    @Override
    public final View getView() {
        return getView(this.context);
    }

    @Override
    public final View getView(Context context) {
        // When passed contexts are not allowed, the stored context replaces the argument, so
        // inflation, icons and theme colours all resolve against the same context.
        if (!deviceCapabilities.usePassedContext()) {
            context = this.context;
        }
        // Inflation happens once. Every later call skips it and reapplies the stored fields to the
        // existing views.
        if (this.headerLayout == null) {
            inflateHeader(context);
        }
        // Replays the thumbnail stored by an earlier bindHeader, which could not reach the view
        // before inflation.
        updateThumbnail(this.thumbnailRenderer, this.thumbnailEndpoint);
        updateBackButton();
        setTextOrHide(titleView, titleText);
        setTextOrHide(subtitleView, subtitleText);

        // A premium badge only changes layout in the premium styles. There the badge_icon view is
        // resized to a square whose side is the standalone icon dimension, for example 24 by 24 px
        // if that dimension resolves to 24.
        if (this.premiumBadge != null) {
            titleBadgeStub.getClass();
            if (isPremiumStyle() && headerLayout != null) {
                ImageView badgeIcon = headerLayout.findViewById(R.id.badge_icon);
                if (badgeIcon != null) {
                    int size = this.context.getResources().getDimensionPixelSize(
                            R.dimen.panel_metadata_badge_premium_standalone_icon_size);
                    LayoutUtil.updateLayoutParams(badgeIcon, LayoutUtil.sizeSpec(size, size),
                            ViewGroup.MarginLayoutParams.class);
                }
            }
        }

        // getClass throws a NullPointerException if the inflated layout lacks this view, before
        // any binding happens.
        infoButton.getClass();
        bindActionButton(infoButton, primaryButtonRenderer);

        actionButton.getClass();
        bindActionButton(actionButton, secondaryButtonRenderer);

        // The controller is created once from the stub and then reused on each later getView call.
        if (this.iconBadgeController == null) {
            ViewStub stub = this.iconBadgeStub;
            stub.getClass();
            this.iconBadgeController = this.iconBadgeControllerFactory.create(stub);
        }
        bindIconBadge(iconBadgeRenderer, iconBadgeController);
        // Rebuilds the run-time action views from actionItems. It first removes any views left
        // from an earlier pass, so repeated getView calls do not add duplicates.
        addActionButtons();
        setContextualInfo(contextualText);
        if (metadataBadgeController != null) {
            metadataBadgeController.setOverlay(thumbnailOverlay);
        }

        // The menu is rebound only when both the anchor view and a menu binder exist. Otherwise
        // the stored renderer is kept for later.
        if (overflowMenuAnchor != null && menuBinder != null) {
            setMenuRenderer(menuRenderer);
        }
        // A stored margin is applied to whichever contextual view is active, classic or modern.
        Integer margin = contextualMargin;
        if (margin != null) {
            contextualMargin = margin;
            if (contextualInfoView != null) {
                MarginSpec marginSpec = new MarginSpec(margin);
                LayoutUtil.updateLayoutParams(contextualInfoView, marginSpec, ViewGroup.MarginLayoutParams.class);
            }
        }
        headerLayout.getClass();
        return headerLayout;
    }

    private void inflateHeader(Context context) {
        // Inflated without a parent. The caller attaches the returned layout.
        headerLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.engagement_panel_title_header, null, false);
        titleStub = headerLayout.findViewById(R.id.title_container);

        if (isPremiumStyle()) {
            titleStub.setLayoutResource(
                    R.layout.engagement_panel_premium_controls_title_container);
        } else {
            // From API 28 (Android P) the container variant with an accessibility header is used,
            // and older releases get the plain container.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                titleStub.setLayoutResource(
                        R.layout.engagement_panel_title_container_with_accessibility_header);
            } else {
                titleStub.setLayoutResource(
                        R.layout.engagement_panel_title_container);
            }
        }
        titleStub.inflate();

        thumbnailView = headerLayout.findViewById(R.id.thumbnail);
        View titleRaw = headerLayout.findViewById(R.id.title);
        // The title view goes through CommentsPanelPatch before it is cast and stored.
        CommentsPanelPatch.setContentHeader(titleRaw);
        titleView = (TextView) titleRaw;
        subtitleView = headerLayout.findViewById(R.id.subtitle);
        View infoBtnRaw = headerLayout.findViewById(R.id.information_button);
        CommentsPanelPatch.hideInformationButton(infoBtnRaw);
        infoButton = (ImageView) infoBtnRaw;
        actionButton = headerLayout.findViewById(R.id.action_button);
        iconBadgeStub = headerLayout.findViewById(R.id.icon_badge);
        overflowMenuAnchor = headerLayout.findViewById(R.id.overflow_menu_anchor);
        // Both contextual views are looked up. The classic one is used unless modern typography
        // swaps it out further down.
        TextView classicContextual = headerLayout.findViewById(R.id.contextual_info);
        TextView modernContextual = headerLayout.findViewById(R.id.modern_contextual_info);
        this.contextualInfoView = classicContextual;
        backButton = headerLayout.findViewById(R.id.back_button);
        ImageView sortMenuAnchor = headerLayout.findViewById(R.id.sort_menu_anchor);

        // When enabled, the sort icon is tinted with the theme's primary text colour. If that
        // lookup throws NotFoundException, the error is logged and the anchor keeps the drawable
        // from its layout.
        if (deviceCapabilities.tintSortMenuAnchor()) {
            Drawable sortIcon = iconProvider.getDrawable(context, IconCatalog.MENU_SORT);
            if (sortIcon != null) {
                try {
                    sortIcon.setTint(ThemeAttributeResolver.resolveColor(context, R.attr.ytTextPrimary));
                    sortMenuAnchor.setImageDrawable(sortIcon);
                } catch (Resources.NotFoundException e) {
                    SheetLogger.logError(
                            "sortMenuAnchor could not be tinted", e);
                }
            }
        }

        // These getClass calls throw a NullPointerException early if any dependency is missing,
        // before the badge controller is built with it.
        context.getClass();
        resources.getClass();
        sortMenuAnchor.getClass();
        trackingBinder.getClass();
        loggingContext.getClass();
        overlayBinder.getClass();

        // The badge controller takes over the sort menu anchor, along with the tracking, logging,
        // overlay and event dependencies.
        this.metadataBadgeController = new MetadataBadgeController(
                context, resources, thumbnailSource, sortMenuAnchor, trackingBinder, loggingContext, overlayBinder,
                uiEventHub, new MetadataBadgeConfig(), new BadgeAnimator(context), deviceCapabilities);

        // Installs a badge listener only if a header callback was set before inflation.
        // setHeaderCallback manages it after inflation.
        if (headerListener != null) {
            metadataBadgeController.listener =
                    new BadgeListener(this);
        }

        // Later read only by getView's null check when a premium badge is present.
        titleBadgeStub = headerLayout.findViewById(R.id.title_badge);
        // Index at which dynamically added action buttons start
        childIndexOpt = Optional.of(headerLayout.getChildCount());

        TypographyStyler styler = typographyStyler;
        // Modern typography hides the classic title, subtitle and contextual views and redirects
        // the fields to their modern counterparts, each styled by the typography styler. The casts
        // need those modern views to be YouTubeAppCompatTextView instances.
        if (styler.isModern()) {
            titleView.setVisibility(View.GONE);
            View modernTitle = headerLayout.findViewById(R.id.modern_title);
            CommentsPanelPatch.setContentHeader(modernTitle);
            titleView = (TextView) modernTitle;
            styler.apply(
                    TypographyStyle.of(2, 2), context,
                    (YouTubeAppCompatTextView) titleView);

            subtitleView.setVisibility(View.GONE);
            subtitleView = headerLayout.findViewById(R.id.modern_subtitle);
            styler.apply(
                    TypographyStyle.of(3, 2), context,
                    (YouTubeAppCompatTextView) subtitleView);

            contextualInfoView.setVisibility(View.GONE);
            contextualInfoView = modernContextual;
            styler.apply(
                    TypographyStyle.of(3, 3), context,
                    (YouTubeAppCompatTextView) contextualInfoView);
        }
    }

    /**
     * The renderer is stored even before inflation, so getView can apply it later.
     */
    public final void setMenuRenderer(MenuRenderer renderer) {
        this.menuRenderer = renderer;
        if (overflowMenuAnchor != null && menuBinder != null) {
            // Visibility follows whether a renderer exists. A null renderer still goes to the
            // binder, which lets it clear the anchor.
            ErrorToaster.setVisible(overflowMenuAnchor, renderer != null);
            menuBinder.bind(overflowMenuAnchor, renderer, renderer, this.loggingContext);
            if (renderer != null) {
                TextContainer accessibilityData = renderer.accessibilityData;
                String description;
                // The content description is taken from the accessibility label only when bit 1 of
                // the accessibility flags is set. Otherwise it is set to null. With a null
                // renderer the description is left untouched.
                if (((accessibilityData == null ? TextContainer.DEFAULT_INSTANCE : accessibilityData).flags
                        & 1) != 0) {
                    TextRun label = (renderer.accessibilityData == null ? TextContainer.DEFAULT_INSTANCE : renderer.accessibilityData).accessibility;
                    description = (label == null ? TextRun.DEFAULT_INSTANCE : label).text;
                } else {
                    description = null;
                }
                overflowMenuAnchor.setContentDescription(description);
            }
        }
    }

    /**
     * Null or empty text hides the view. Any other text shows it.
     */
    private static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    /**
     * The description joins the parts with ". ". For example, title "Comments", subtitle "120" and
     * no contextual text give "Comments. 120". A non-null but empty subtitle still adds ". ", as
     * in "Comments. ". With an empty title only the contextual text is used, or null.
     */
    private void updateContentDescription() {
        String description;
        if (TextUtils.isEmpty(titleText)) {
            description = contextualText != null ? contextualText.toString() : null;
        } else {
            String titleStr = String.valueOf(titleText);
            String subtitleStr = subtitleText != null
                    ? ". ".concat(subtitleText.toString())
                    : "";
            String contextualStr = contextualText != null
                    ? ". ".concat(contextualText.toString())
                    : "";
            description = titleStr + subtitleStr + contextualStr;
        }
        // Before inflation the text is computed and then dropped. getView recomputes it later
        // through setContextualInfo.
        if (headerLayout != null) {
            headerLayout.setContentDescription(description);
        }
    }

    private void updateThumbnail(ProfilePhotoRenderer renderer, ThumbnailEndpoint endpoint) {
        this.thumbnailRenderer = renderer;
        this.thumbnailEndpoint = endpoint;
        // Before inflation thumbnailView is null, so the call only records the renderer and
        // endpoint for getView to replay.
        if (thumbnailView != null) {
            if (renderer != null) {
                headerLayout.getClass();
                // Looks the view up again from the layout before showing it, tints it with the
                // primary text colour and lets imageLoader load the photo into it.
                thumbnailView = headerLayout.findViewById(R.id.thumbnail);
                thumbnailView.setVisibility(View.VISIBLE);
                thumbnailView.setColorFilter(
                        ThemeAttributeResolver.resolveColor(context, R.attr.ytTextPrimary));
                imageLoader.load(thumbnailView, renderer);
                // A click listener is attached only when the header message carried a thumbnail
                // endpoint.
                if (endpoint != null) {
                    thumbnailView.setOnClickListener(
                            new ThumbnailClickListener(this, endpoint));
                }
            } else {
                // Without a profile photo the view is hidden and any loaded image is cleared.
                thumbnailView.setVisibility(View.GONE);
                imageLoader.clear(thumbnailView);
            }
        }
    }

    private boolean isPremiumStyle() {
        // Objects.equals keeps a null style false, so the default layouts apply until
        // setLayoutStyle is called.
        return Objects.equals(layoutStyle, "listen-first")
                || Objects.equals(layoutStyle, "on-the-go");
    }

    private void updateBackButton() {
        if (backButton == null) return;
        // A back button supplied by the header message takes priority. It is bound as an action
        // button and shown.
        if (primaryActionOpt.isPresent()) {
            bindActionButton(
                    backButton, (ActionButtonRenderer) primaryActionOpt.get());
            ErrorToaster.setVisible(backButton, true);
        } else {
            // Otherwise the default back arrow is used, when capabilities allow it. It is shown
            // only if back navigation is available and a panel listener is set.
            if (deviceCapabilities.useBackIcon()) {
                Drawable backIcon = iconProvider.getDrawable(
                        context, IconCatalog.ARROW_BACK);
                backButton.setImageDrawable(backIcon);
            }
            backButton.setOnClickListener(new BackClickListener(this));
            boolean visible = backNavigation.isAvailable() && listener != null;
            backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void setHeaderVisible(boolean visible) {
        // The callback fires only on a change, so repeated calls with the same value make no
        // notification.
        if (headerVisible != visible) {
            headerVisible = visible;
            VisibilityChangeCallback callback = visibilityCallback;
            if (callback != null) {
                callback.onVisibilityChanged(visible);
            }
        }
    }

    private void bindActionButton(
            ImageView view, ActionButtonRenderer renderer) {
        if (renderer != null) {
            ErrorToaster.setVisible(view, true);
            TextRun accessibilityLabel;
            // The label comes from accessibilityData when bit 1 of its flags is set, and from the
            // renderer's own accessibility field otherwise. A missing message falls back to the
            // DEFAULT_INSTANCE placeholder.
            if (((renderer.accessibilityData == null ? TextContainer.DEFAULT_INSTANCE : renderer.accessibilityData).flags
                    & 1) != 0) {
                accessibilityLabel =
                        (renderer.accessibilityData == null ? TextContainer.DEFAULT_INSTANCE : renderer.accessibilityData).accessibility;
                if (accessibilityLabel == null) accessibilityLabel = TextRun.DEFAULT_INSTANCE;
            } else {
                TextRun label = renderer.accessibility;
                accessibilityLabel = label != null ? label : TextRun.DEFAULT_INSTANCE;
            }
            // The content description is set only when the label has bit 2 set. Otherwise any
            // earlier description stays on the view.
            if (accessibilityLabel != null && (
                    accessibilityLabel.bitField0_ & 2) != 0) {
                view.setContentDescription(accessibilityLabel.text);
            }
            view.setOnClickListener(new ActionClickListener(this, renderer));
            Icon icon = renderer.icon;
            // The image is replaced only when the icon has bit 1 set. An icon number that IconType
            // does not know resolves through IconType.UNKNOWN.
            if (((icon == null ? Icon.DEFAULT_INSTANCE : icon).bitField0_
                    & 1) != 0) {
                IconType type = IconType.forNumber(
                        (renderer.icon == null ? Icon.DEFAULT_INSTANCE : renderer.icon).iconType);
                int resId = iconResolver.getDrawableResId(type == null ? IconType.UNKNOWN : type);
                view.setImageResource(resId);
            }
        } else {
            // A null renderer hides the view and leaves its listener and image as they were.
            ErrorToaster.setVisible(view, false);
        }
    }

    /**
     * Registers the view under the renderer's target id for both button and badge data. Null
     * arguments and any other data types are ignored.
     */
    public final void bindTrackingData(View view, Object data) {
        if (view == null || data == null) return;
        if (data instanceof ActionButtonRenderer) {
            String veId = ((ActionButtonRenderer) data).targetId;
            viewTargetRegistry.register(veId, view);
        }
        if (data instanceof IconBadgeRenderer) {
            String veId = ((IconBadgeRenderer) data).targetId;
            viewTargetRegistry.register(veId, view);
        }
    }

    private void bindIconBadge(
            IconBadgeRenderer renderer, IconBadgeController controller) {
        // A null renderer unbinds the controller, so a badge shown earlier is removed.
        if (renderer == null) {
            controller.unbind();
            return;
        }
        // Each bind gets a new interaction context that carries the current logger.
        InteractionContext ctx = new InteractionContext();
        ctx.setInteractionLogger(loggingContext);
        controller.bind(ctx, renderer);
    }

    private void bindVisualElement(View view, ActionButtonRenderer renderer) {
        // Only renderers with bit 4096 set, whose hint oneof holds a hint renderer, are handed to
        // the tracking binder. Everything else returns without binding.
        if (renderer == null || !((renderer.bitField & 4096) != 0)) return;
        // 102716411: the hint oneof holds a hint renderer
        if ((renderer.hint == null ? HintContainer.DEFAULT_INSTANCE : renderer.hint).hintCase !=
                102716411) {
            return;
        }
        HintContainer hint = renderer.hint;
        if (hint == null) {
            hint = HintContainer.DEFAULT_INSTANCE;
        }
        HintRenderer hintRenderer = hint.hintCase == 102716411
                ? (HintRenderer) hint.hint
                : HintRenderer.DEFAULT_INSTANCE;
        HintContainer hintContainer = renderer.hint == null ? HintContainer.DEFAULT_INSTANCE : renderer.hint;
        // The tracking binder gets the hint renderer, the view it belongs to, the hint container
        // and the current logger.
        trackingBinder.bindHint(hintRenderer, view, hintContainer, loggingContext);
    }

    private void removeActionButtons() {
        // Does nothing before inflation, because no dynamic views exist yet and the start index is
        // unknown.
        if (headerLayout == null || childIndexOpt.isEmpty()) return;
        int removeCount = 0;
        // Counts and detaches only items that have a view. For example, with the start index 9 and
        // two such items, children 9 and 10 are removed when the header has at least 11 children.
        for (Object elem : actionItems) {
            ActionItem actionItem = (ActionItem) elem;
            if (actionItem.view != null) {
                actionItem.view = null;
                removeCount++;
            }
        }
        int endIndex = (Integer) childIndexOpt.get() + removeCount;
        // If the views to remove would run past the last child, the error is reported and nothing
        // is removed. The item views were already set to null above.
        if (endIndex <= headerLayout.getChildCount()) {
            headerLayout.removeViews((Integer) childIndexOpt.get(), removeCount);
        } else {
            String msg = "[EngagementPanelTitleHeader] Cannot remove action buttons from header as the child count is out of sync. Buttons to remove exceed current header child count.";
            ErrorReporter.report(
                    ReportSeverity.ERROR, ReportCategory.main, msg, null);
        }
    }

    /**
     * Order matters: removeActionButtons counts the views through actionItems, so the list is
     * cleared only after the views are gone.
     */
    private void clearActionButtons() {
        for (Object controller : iconBadgeControllers) {
            ((IconBadgeController) controller).unbind();
        }
        iconBadgeControllers.clear();
        removeActionButtons();
        actionItems.clear();
    }

    private void releaseVisualElement(Object data) {
        // Unregisters the target id registered for button or badge data. Null and other types are
        // ignored.
        if (data == null) return;
        if (data instanceof ActionButtonRenderer) {
            viewTargetRegistry.unregister(((ActionButtonRenderer) data).targetId);
        }
        if (data instanceof IconBadgeRenderer) {
            viewTargetRegistry.unregister(((IconBadgeRenderer) data).targetId);
        }
    }

    private void addActionButtons() {
        if (headerLayout == null) return;
        // Clears views and controllers from an earlier build, so each call leaves exactly one view
        // per item.
        removeActionButtons();
        for (Object controller : iconBadgeControllers) {
            ((IconBadgeController) controller).unbind();
        }
        iconBadgeControllers.clear();
        // Every item is inserted at this same index, so each new item goes in front of the
        // previous one. Items [A, B] end up ordered B, A in the header.
        int baseIndex = headerLayout.getChildCount();
        for (ActionItem item : (List<ActionItem>) actionItems) {
            if (headerLayout == null) break;
            Object data = item.data;
            if (data instanceof ActionButtonRenderer) {
                // Inflated with the header as parent to get layout params, but added by hand at
                // the chosen index.
                ImageView btn = (ImageView) LayoutInflater.from(context)
                        .inflate(R.layout.image_action_button, headerLayout, false);
                item.view = btn;
                headerLayout.addView(btn, baseIndex);
                bindActionButton(btn, (ActionButtonRenderer) data);
            }
            if (data instanceof IconBadgeRenderer) {
                ViewStub stub = (ViewStub) LayoutInflater.from(context)
                        .inflate(
                                R.layout.icon_badge_action_button, headerLayout, false);
                item.view = stub;
                headerLayout.addView(stub, baseIndex);
                // Each badge item gets its own controller, kept in iconBadgeControllers for the
                // next unbind.
                IconBadgeController ctrl = iconBadgeControllerFactory.create(stub);
                iconBadgeControllers.add(ctrl);
                bindIconBadge(
                        (IconBadgeRenderer) data, ctrl);
            }
            // Each contextual item gets a binder of its own from the provider, bound with a
            // context that has no logger. The item stores the binder's view.
            if (data instanceof ContextualEndpoint) {
                RendererContent content = ((RendererRegistry) rendererFactory
                        .get())
                        .createContent((ContextualEndpoint) data);
                InteractionContext ctx = new InteractionContext();
                ElementBinder actionBinder = (ElementBinder) actionBinders.get();
                actionBinder.bind(ctx, content);
                item.view = actionBinder.getView();
                headerLayout.addView(actionBinder.getView(), baseIndex);
            }
        }
    }

    public final void bindHeader(PanelHeaderRenderer renderer) {
        // A null header resets every part: texts, body, badge, overlay, menu, buttons, action
        // items and the back-button override.
        if (renderer == null) {
            setTitle(null);
            setSubtitle(null);
            setBodyRenderer(null);
            updatePremiumBadge(null);
            setContextualInfo(null);
            setThumbnailOverlay(null);
            setMenuRenderer(null);
            updatePrimaryButton(null);
            updateIconBadge(null);
            clearActionButtons();
            primaryButtonRenderer = null;
            primaryActionOpt = Optional.empty();
            updateBackButton();
            return;
        }

        // 13: the thumbnail oneof holds a profile photo
        ProfilePhotoRenderer ppr = renderer.thumbnailCase ==
                13
                ? renderer.thumbnailCase ==
                13 ? (ProfilePhotoRenderer) renderer.thumbnail
                : ProfilePhotoRenderer.DEFAULT_INSTANCE
                : null;
        // Presence bit 8192 marks a thumbnail endpoint. Without it the thumbnail is not clickable.
        ThumbnailEndpoint endpoint = null;
        if ((renderer.bitField & 8192) != 0) {
            endpoint = renderer.thumbnailEndpoint == null
                    ? ThumbnailEndpoint.DEFAULT_INSTANCE
                    : renderer.thumbnailEndpoint;
        }
        updateThumbnail(ppr, endpoint);

        // Bit 2 marks the title as present. When it is absent null is passed, so setTitle hides
        // the view.
        FormattedString titleStr = (renderer.bitField & 2) != 0
                ? renderer.title == null ? FormattedString.DEFAULT_INSTANCE : renderer.title
                : null;
        setTitle(SpannedTextUtil.toCharSequence(titleStr));

        FormattedString subStr = (renderer.bitField & 32) != 0
                ? renderer.subtitle == null ? FormattedString.DEFAULT_INSTANCE : renderer.subtitle
                : null;
        setSubtitle(SpannedTextUtil.toCharSequence(subStr));

        // The body is never null here. A missing body becomes the default instance, which
        // setBodyRenderer treats as having no body.
        DefaultRendererInstance bodyRend = renderer.body == null
                ? DefaultRendererInstance.DEFAULT_INSTANCE
                : renderer.body;
        setBodyRenderer(bodyRend);
        updatePremiumBadge(renderer);

        FormattedString ctxStr = (renderer.bitField & 8) != 0
                ? renderer.contextualInfo == null ? FormattedString.DEFAULT_INSTANCE : renderer.contextualInfo
                : null;
        setContextualInfo(SpannedTextUtil.toCharSequence(ctxStr));

        // Bit 16 marks the overlay holder. Its oneof holds either a thumbnail overlay or a menu,
        // so the other case is set to null, and without the holder both are cleared.
        if ((renderer.bitField & 16) != 0) {
            ThumbnailOverlayHolder holder = renderer.overlay == null
                    ? ThumbnailOverlayHolder.DEFAULT_INSTANCE
                    : renderer.overlay;
            ThumbnailOverlayRenderer overlayRend = holder.contentCase ==
                    76818770
                    ? holder.contentCase == 76818770 ? (ThumbnailOverlayRenderer) holder.content
                    : ThumbnailOverlayRenderer.DEFAULT_INSTANCE
                    : null;
            setThumbnailOverlay(overlayRend);
            MenuRenderer menuRend = holder.contentCase ==
                    66439850
                    ? holder.contentCase == 66439850 ? (MenuRenderer) holder.content
                    : MenuRenderer.DEFAULT_INSTANCE
                    : null;
            setMenuRenderer(menuRend);
        } else {
            setThumbnailOverlay(null);
            setMenuRenderer(null);
        }

        // The information button renderer is read only when its extension is present. It is stored
        // as primaryButtonRenderer so getView can rebind it after inflation.
        ExtensionSet primExt = renderer.informationButton == null
                ? DefaultRendererInstance.DEFAULT_INSTANCE
                : renderer.informationButton;
        ActionButtonRenderer primaryBtn = null;
        ExtensionDescriptor primDesc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
        primExt.verifyExtension(primDesc);
        if (primExt.extensions.hasField(primDesc.number)) {
            ExtensionSet readExt = renderer.informationButton == null
                    ? DefaultRendererInstance.DEFAULT_INSTANCE
                    : renderer.informationButton;
            ExtensionDescriptor readDesc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
            readExt.verifyExtension(readDesc);
            Object raw = readExt.extensions.getField(readDesc.number);
            primaryBtn = (ActionButtonRenderer) (raw == null ? readDesc.defaultValue : readDesc.fromStorage(raw));
        }
        primaryButtonRenderer = primaryBtn;

        // Before inflation infoButton is null. getView binds the stored renderer later.
        if (infoButton != null) {
            bindActionButton(infoButton, primaryBtn);
        }

        // The action button slot, the icon badge in the same slot and the dynamic action items are
        // then refreshed in turn.
        updatePrimaryButton(renderer);
        updateIconBadge(renderer);
        updateActionItems(renderer);

        // Bit 2097152 marks a back-button override. No hasField check is made, so an absent
        // extension yields the descriptor's default value.
        if ((renderer.bitField & 2097152) != 0) {
            ExtensionSet card = renderer.backButton == null
                    ? DefaultRendererInstance.DEFAULT_INSTANCE
                    : renderer.backButton;
            ExtensionDescriptor cardDesc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
            card.verifyExtension(cardDesc);
            Object raw = card.extensions.getField(cardDesc.number);
            ActionButtonRenderer abr = (ActionButtonRenderer) (raw == null ? cardDesc.defaultValue : cardDesc.fromStorage(raw));
            primaryActionOpt = Optional.of(abr);
        } else {
            primaryActionOpt = Optional.empty();
        }

        // Runs after primaryActionOpt is updated, so the back button reflects this message.
        updateBackButton();

        // Bit 512 marks the hidden flag as present. Without it the current header visibility is
        // kept.
        if ((renderer.bitField & 512) != 0) {
            setHeaderVisible(!renderer.hidden);
        }
    }

    /**
     * Reads an action button from the header's actionButton slot into secondaryButtonRenderer. A
     * null header or a missing extension clears it and hides the button.
     */
    public final void updatePrimaryButton(PanelHeaderRenderer renderer) {
        ActionButtonRenderer abr = null;
        if (renderer != null) {
            ExtensionSet slot = renderer.actionButton == null
                    ? DefaultRendererInstance.DEFAULT_INSTANCE
                    : renderer.actionButton;
            ExtensionDescriptor desc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
            slot.verifyExtension(desc);
            if (slot.extensions.hasField(desc.number)) {
                ExtensionSet readSlot = renderer.actionButton == null
                        ? DefaultRendererInstance.DEFAULT_INSTANCE
                        : renderer.actionButton;
                ExtensionDescriptor readDesc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
                readSlot.verifyExtension(readDesc);
                Object raw = readSlot.extensions.getField(readDesc.number);
                abr = (ActionButtonRenderer) (raw == null ? readDesc.defaultValue : readDesc.fromStorage(raw));
            }
        }
        secondaryButtonRenderer = abr;
        if (actionButton != null) {
            bindActionButton(actionButton, abr);
        }
    }

    /**
     * The header must be non-null, because its actions list is read directly. The old items and
     * views are cleared first.
     */
    public final void updateActionItems(PanelHeaderRenderer renderer) {
        clearActionButtons();
        // Each element can add up to three items, in the order button, badge, contextual. An
        // element carrying both a button and a badge adds two items.
        for (Object elem : renderer.actions) {
            ExtensionSet ext = (DefaultRendererInstance) elem;
            ExtensionDescriptor buttonDesc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
            ext.verifyExtension(buttonDesc);
            if (ext.extensions.hasField(buttonDesc.number)) {
                ExtensionDescriptor desc = ExtensionRegistry.checkIsLite(ActionButtonExtension.EXTENSION);
                ext.verifyExtension(desc);
                Object raw = ext.extensions.getField(desc.number);
                actionItems.add(
                        new ActionItem(
                                raw == null ? desc.defaultValue : desc.fromStorage(raw)));
            }
            ExtensionDescriptor badgeExt = IconBadgeExtension.EXTENSION;
            ExtensionDescriptor badgeDesc = ExtensionRegistry.checkIsLite(badgeExt);
            ext.verifyExtension(badgeDesc);
            if (ext.extensions.hasField(badgeDesc.number)) {
                ExtensionSet ibe = ext;
                ExtensionDescriptor desc = ExtensionRegistry.checkIsLite(badgeExt);
                ibe.verifyExtension(desc);
                Object raw = ibe.extensions.getField(desc.number);
                actionItems.add(
                        new ActionItem(
                                raw == null ? desc.defaultValue : desc.fromStorage(raw)));
            }
            ExtensionDescriptor contextualDesc = ExtensionRegistry.checkIsLite(ContextualExtension.EXTENSION);
            ext.verifyExtension(contextualDesc);
            if (ext.extensions.hasField(contextualDesc.number)) {
                ExtensionDescriptor desc = ExtensionRegistry.checkIsLite(ContextualExtension.EXTENSION);
                ext.verifyExtension(desc);
                Object raw = ext.extensions.getField(desc.number);
                actionItems.add(
                        new ActionItem(
                                raw == null ? desc.defaultValue : desc.fromStorage(raw)));
            }
        }
        // Builds the views for the new items. Before inflation this returns without doing
        // anything, and getView builds them later.
        addActionButtons();
    }

    /**
     * Reads an icon badge from the same actionButton slot that updatePrimaryButton reads, so one
     * slot can yield a button, a badge or both.
     */
    public final void updateIconBadge(PanelHeaderRenderer renderer) {
        IconBadgeRenderer ibr = null;
        if (renderer != null) {
            ExtensionSet slot = renderer.actionButton == null
                    ? DefaultRendererInstance.DEFAULT_INSTANCE
                    : renderer.actionButton;
            ExtensionDescriptor badgeExt = IconBadgeExtension.EXTENSION;
            ExtensionDescriptor desc = ExtensionRegistry.checkIsLite(badgeExt);
            slot.verifyExtension(desc);
            if (slot.extensions.hasField(desc.number)) {
                ExtensionSet readSlot = renderer.actionButton == null
                        ? DefaultRendererInstance.DEFAULT_INSTANCE
                        : renderer.actionButton;
                ExtensionDescriptor readDesc = ExtensionRegistry.checkIsLite(badgeExt);
                readSlot.verifyExtension(readDesc);
                Object raw = readSlot.extensions.getField(readDesc.number);
                ibr = (IconBadgeRenderer) (raw == null ? readDesc.defaultValue : readDesc.fromStorage(raw));
            }
        }
        iconBadgeRenderer = ibr;

        // Before inflation only the renderer is stored. After it, the controller is created if
        // needed and the badge is bound or unbound.
        if (iconBadgeStub != null) {
            if (iconBadgeController == null) {
                iconBadgeController = iconBadgeControllerFactory.create(iconBadgeStub);
            }
            bindIconBadge(iconBadgeRenderer, iconBadgeController);
        }
    }

    public final void setContextualInfo(CharSequence text) {
        // The text is stored first so getView can replay it. The content description is rebuilt
        // even when the view is missing.
        contextualText = text;
        if (contextualInfoView != null) {
            setTextOrHide(contextualInfoView, text);
        }
        updateContentDescription();
    }

    /**
     * The badge is only stored. Its presence makes getView resize the badge icon in the premium
     * styles.
     */
    private void updatePremiumBadge(PanelHeaderRenderer renderer) {
        PremiumBadgeRenderer pbr = null;
        if (renderer != null) {
            ExtensionSet slot = renderer.premiumBadge == null
                    ? DefaultRendererInstance.DEFAULT_INSTANCE
                    : renderer.premiumBadge;
            ExtensionDescriptor badgeExt = PremiumBadgeExtension.EXTENSION;
            ExtensionDescriptor desc = ExtensionRegistry.checkIsLite(badgeExt);
            slot.verifyExtension(desc);
            if (slot.extensions.hasField(desc.number)) {
                ExtensionSet readSlot = renderer.premiumBadge == null
                        ? DefaultRendererInstance.DEFAULT_INSTANCE
                        : renderer.premiumBadge;
                ExtensionDescriptor readDesc = ExtensionRegistry.checkIsLite(badgeExt);
                readSlot.verifyExtension(readDesc);
                Object raw = readSlot.extensions.getField(readDesc.number);
                pbr = (PremiumBadgeRenderer) (raw == null ? readDesc.defaultValue : readDesc.fromStorage(raw));
            }
        }
        premiumBadge = pbr;
    }

    public final void setTitle(CharSequence text) {
        // Unlike setContextualInfo, the content description is rebuilt only when the view exists.
        titleText = text;
        if (titleView != null) {
            setTextOrHide(titleView, text);
            updateContentDescription();
        }
    }

    @Override
    public final void onDestroy() {
        // Disposes the visibility subscription, unregisters every renderer's target id, dismisses
        // a showing badge, then disposes the control subscription and clears its field. The
        // dynamic views stay in the layout.
        disposeSubscription(visibilitySubscription);
        releaseVisualElement(primaryButtonRenderer);
        releaseVisualElement(secondaryButtonRenderer);
        releaseVisualElement(iconBadgeRenderer);
        for (Object item : actionItems) {
            Object data = ((ActionItem) item).data;
            releaseVisualElement(data);
        }
        clearBadgeView();
        disposeSubscription(engagementSubscription);
        engagementSubscription = null;
    }

    public final void clearBadgeView() {
        // Before inflation there is no controller and nothing to dismiss.
        if (metadataBadgeController != null) {
            BadgeAnimator animator = metadataBadgeController.badgeAnimator;
            if (animator.isShowing()) {
                animator.dismiss();
            }
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
        // A visible back button is logged under a fixed visual element id, the same one
        // setBackButtonVisible uses.
        if (backButton != null && backButton.getVisibility() == View.VISIBLE) {
            int veId_backBtn = 33917;
            loggingContext.logVisibility(new FallbackVisualElement(VisualElementFactory.forId(veId_backBtn)));
        }
        // Under this experiment, which defaults to off, the secondary button's tracking params are
        // logged when it has bit 8388608 set and a logger exists.
        if (((ExperimentConfig) experimentConfigFactory.get()).getBoolean(45387578L, false)) {
            InteractionLogger ilog = loggingContext;
            if (ilog != null) {
                ActionButtonRenderer secondary = secondaryButtonRenderer;
                if (secondary != null && (secondary.bitField & 8388608) != 0) {
                    ilog.logVisibility(new FallbackVisualElement(secondary.trackingParams));
                }
            }
        }
        // The old subscription is disposed before subscribing again, so repeated resumes do not
        // stack handlers.
        disposeSubscription(visibilitySubscription);
        visibilitySubscription = visibilityObserver.events
                .filter(new VisibilityRequest())
                .subscribe(new VisibilityHandler(this));

        // State changes are followed only when a body view exists. The earlier engagement
        // subscription is disposed first.
        if (bodyView != null) {
            disposeSubscription(engagementSubscription);
            engagementSubscription = controlBinder
                    .stateChanges().subscribe(new EngagementHandler(this));
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean isHeaderVisible() {
        return headerVisible;
    }

    @Override
    public final void refreshVisualElements() {
        // Rebinds hint tracking on the two fixed buttons and on each dynamic button item that
        // currently has a view.
        if (actionButton != null) {
            bindVisualElement(actionButton, secondaryButtonRenderer);
        }
        if (infoButton != null) {
            bindVisualElement(infoButton, primaryButtonRenderer);
        }
        for (Object elem : actionItems) {
            ActionItem item = (ActionItem) elem;
            Object data = item.data;
            if (data instanceof ActionButtonRenderer &&
                    item.view != null) {
                bindVisualElement(
                        item.view, (ActionButtonRenderer) data);
            }
        }
    }

    @Override
    public final void setBackButtonVisible(boolean visible) {
        if (backButton != null) {
            // The old visibility is read before it changes, so the element is logged only on a
            // move from not visible to visible with the flag on. GONE then true logs, and VISIBLE
            // then true does not.
            int prev = backButton.getVisibility();
            ErrorToaster.setVisible(backButton, visible);
            if (experimentFlags.logBackButtonShown() && visible && prev != View.VISIBLE) {
                loggingContext.logVisibility(
                        new FallbackVisualElement(VisualElementFactory.forId(33917)));
            }
        }
    }

    @Override
    public final void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public final void setSubtitle(CharSequence text) {
        // The content description is rebuilt only when the subtitle view exists.
        subtitleText = text;
        if (subtitleView != null) {
            setTextOrHide(subtitleView, text);
            updateContentDescription();
        }
    }

    @Override
    public final View getBodyView() {
        return bodyView;
    }

    @Override
    public final void setBodyRenderer(DefaultRendererInstance body) {
        // A contextual extension takes priority. Its endpoint is turned into content by a registry
        // from rendererFactory and bound through the single body binder.
        if (body != null) {
            ExtensionDescriptor contextExt =
                    ExtensionRegistry.checkIsLite(ContextualExtension.EXTENSION);
            body.verifyExtension(contextExt);
            if (body.extensions.hasField(contextExt.number)) {
                ExtensionDescriptor cext =
                        ExtensionRegistry.checkIsLite(ContextualExtension.EXTENSION);
                body.verifyExtension(cext);
                ContextualEndpoint endpoint;
                Object raw = body.extensions.getField(cext.number);
                endpoint = (ContextualEndpoint) (raw != null ? cext.fromStorage(raw) : cext.defaultValue);

                Provider rf = this.rendererFactory;
                RendererRegistry rr = (RendererRegistry) rf.get();
                RendererContent content = rr.createContent(endpoint);

                InteractionContext ctx = new InteractionContext();
                // When body logging is on, the context gets the logger and the endpoint's tracking
                // params as parent element, and the same params are attached as a child of the
                // logger.
                if (trackingFlags.logBodyElement()) {
                    ctx.setInteractionLogger(loggingContext);
                    ctx.parentVisualElement = new FallbackVisualElement(endpoint.trackingParams);
                    loggingContext.attachChild(
                            new FallbackVisualElement(endpoint.trackingParams), null);
                }
                bodyBinder.bind(ctx, content);
                bodyView = bodyBinder.getView();
                return;
            }
        }
        // Otherwise a control renderer extension is bound through controlBinder, whose view
        // becomes the body.
        if (body != null) {
            ExtensionDescriptor controlExt =
                    ExtensionRegistry.checkIsLite(ControlRenderer.EXTENSION);
            body.verifyExtension(controlExt);
            if (body.extensions.hasField(controlExt.number)) {
                ExtensionDescriptor desc =
                        ExtensionRegistry.checkIsLite(ControlRenderer.EXTENSION);
                body.verifyExtension(desc);
                Object raw = body.extensions.getField(desc.number);
                ControlRenderer ctrl = (ControlRenderer) (raw != null ? desc.fromStorage(raw) : desc.defaultValue);
                InteractionContext ctx = new InteractionContext();
                controlBinder.bind(ctx, ctrl);
                bodyView = controlBinder.getView();
                return;
            }
        }
        // A null body, or one with neither extension, leaves the header without a body view.
        bodyView = null;
    }

    @Override
    public final void setEllipsize(TextUtils.TruncateAt where) {
        // The value is not stored, so a call before inflation has no effect on the view inflated
        // later.
        if (subtitleView != null) {
            subtitleView.setEllipsize(where);
        }
    }

    @Override
    public final void setThumbnailOverlay(ThumbnailOverlayRenderer overlay) {
        // The overlay is stored so getView can apply it to a badge controller created afterwards.
        this.thumbnailOverlay = overlay;
        if (metadataBadgeController != null) {
            metadataBadgeController.setOverlay(overlay);
        }
    }

    @Override
    public final void setHeaderCallback(HeaderCallback cb) {
        // Setting the same callback again does nothing. After inflation the badge controller's
        // listener forwards events to the new callback, or is cleared for null.
        if (headerListener != cb) {
            this.headerListener = cb;
            if (metadataBadgeController != null) {
                if (cb == null) {
                    metadataBadgeController.listener = null;
                } else {
                    metadataBadgeController.listener = value -> cb.onBadgeEvent(value);
                }
            }
        }
    }

    @Override
    public final void setListener(PanelListener listener) {
        this.listener = listener;
    }

    public final void setLayoutStyle(String style) {
        // Null is ignored, so a style cannot be cleared. It affects the title container only if
        // set before the first inflation.
        if (style != null) {
            layoutStyle = style;
        }
    }

    @Override
    public final void setOnVisibilityChanged(VisibilityChangeCallback cb) {
        // The callback is only stored. It runs on later visibility changes, not with the current
        // state.
        if (visibilityCallback == cb) return;
        this.visibilityCallback = cb;
    }

    private static void disposeSubscription(Disposable d) {
        // Null or already disposed subscriptions are skipped.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    public EngagementPanelTitleHeader(
            Context context,
            ResourceProvider resources,
            Provider componentFactory,
            Provider rendererFactory,
            ThumbnailSource thumbnailSource,
            AccountProvider accountProvider,
            MenuBinder menuBinder,
            IconResolver iconResolver,
            IconProvider iconProvider,
            ImageLoader imageLoader,
            TrackingBinder trackingBinder,
            InteractionLogger loggingContext,
            OverlayBinder overlayBinder,
            IconBadgeControllerFactory iconBadgeControllerFactory,
            EventBus uiEventHub,
            ViewTargetRegistry viewTargetRegistry,
            BackNavigation backNavigation,
            VisibilityObserver visibilityObserver,
            ControlBinder controlBinder,
            FeatureFlags experimentFlags,
            DeviceCapabilities deviceCapabilities,
            Provider experimentConfigFactory,
            TypographyStyler typographyStyler,
            TrackingFlags trackingFlags) {

        // The optionals and lists start empty, so the reset and rebuild methods work before any
        // header is bound.
        this.primaryActionOpt = Optional.empty();
        this.actionItems = new ArrayList();
        this.iconBadgeControllers = new ArrayList();
        this.childIndexOpt = Optional.empty();

        this.context = context;
        this.resources = resources;
        // The body binds through one get() result of componentFactory, and each contextual action
        // item through a get() result of its own.
        this.bodyBinder = (ElementBinder) componentFactory.get();
        this.actionBinders = componentFactory;
        this.rendererFactory = rendererFactory;
        this.thumbnailSource = thumbnailSource;
        this.accountProvider = accountProvider;
        this.menuBinder = menuBinder;
        this.iconResolver = iconResolver;
        this.iconProvider = iconProvider;
        // The header starts visible. The first setHeaderVisible(false) then notifies the callback.
        this.headerVisible = true;
        this.imageLoader = imageLoader;
        this.trackingBinder = trackingBinder;
        this.loggingContext = loggingContext;
        this.overlayBinder = overlayBinder;
        this.iconBadgeControllerFactory = iconBadgeControllerFactory;
        this.uiEventHub = uiEventHub;
        this.viewTargetRegistry = viewTargetRegistry;
        this.backNavigation = backNavigation;
        this.visibilityObserver = visibilityObserver;
        this.controlBinder = controlBinder;
        this.experimentFlags = experimentFlags;
        this.deviceCapabilities = deviceCapabilities;
        this.experimentConfigFactory = experimentConfigFactory;
        this.typographyStyler = typographyStyler;
        this.trackingFlags = trackingFlags;
    }
}
