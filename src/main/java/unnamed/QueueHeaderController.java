/*
 * Drives the queue header view: its title, its subtitle, one action slot, and an optional chip row
 * below it. bind is the entry point, and it runs on every refresh. On the first call it starts a
 * background preload. It then picks header data (the given value, a cached header, or a locally
 * built default) and decides from the first action renderer whether the slot shows a text button
 * or the header actions view. Presenters for the button and the chip cloud are created lazily on
 * first use and reused afterwards. Each bind ends with updatePadding.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.morphe.extension.music.patches.general.GeneralPatch;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class QueueHeaderController {
    /**
     * Created on the first bind whose header carries a button renderer. It is reused afterwards
     * and may stay null.
     */
    public TextButtonPresenter buttonController;
    private final TextButtonPresenterFactory buttonFactory;
    /**
     * Created on the first bind with non-empty chip data. It is reused afterwards.
     */
    public ChipCloudPresenter chipCloud;
    public final ChipCloudPresenterFactory chipCloudFactory;
    public final View rootView;
    public final Context context;
    public final QueueHeaderActionsPresenter headerActions;
    public final InteractionLogger commandResolver;
    public final cicl provider;
    final TextView headerTitle;
    final TextView headerSubtitle;
    final ViewGroup subHeaderLayout;
    public final ViewGroup subHeaderChips;
    final ViewGroup headerAction;
    private final LibraryNavigationConfig musicSettings;
    private final Executor executor;
    private boolean showingButton;
    /**
     * Makes the preloader run at most once for each controller instance.
     */
    private boolean scheduled = false;
    public final String queueTitle;
    public final String defaultName;
    /**
     * Holds a cached header for binds that receive no header data. It is filled here with the
     * default header when empty, and it is volatile because the preloader started by bind also
     * receives this controller.
     */
    volatile QueueHeaderData queueHeader;

    public QueueHeaderController(InteractionLogger commandResolver, cicl provider, Context context, LibraryNavigationConfig musicSettings, TextButtonPresenterFactory buttonFactory, Executor executor, View rootView, QueueHeaderActionsPresenter headerActions, ChipCloudPresenterFactory chipCloudFactory) {
        this.commandResolver = commandResolver;
        this.headerActions = headerActions;
        this.rootView = rootView;
        this.buttonFactory = buttonFactory;
        this.chipCloudFactory = chipCloudFactory;
        this.provider = provider;
        this.context = context;
        this.musicSettings = musicSettings;
        this.executor = executor;

        this.headerTitle = rootView.findViewById(R.id.header_title);
        this.headerSubtitle = rootView.findViewById(R.id.header_subtitle);
        this.subHeaderLayout = rootView.findViewById(R.id.sub_header_layout);
        this.subHeaderChips = rootView.findViewById(R.id.sub_header_chips);
        this.headerAction = rootView.findViewById(R.id.header_action);

        this.queueTitle = context.getString(R.string.queue_header_title);
        this.defaultName = context.getString(R.string.queue_header_default_name);
    }

    /**
     * Clears the root view's margins, then passes the padding to its presenters through a fresh
     * interaction context.
     */
    public final void updatePadding() {
        View view = this.rootView;
        PresenterViews.updateMargins(view, 0, 0);
        Context context = this.context;
        // Padding becomes -1 only on a large screen where the landscape patch is enabled for the
        // current orientation, and otherwise it is the settings' page padding. Because &&
        // short-circuits, the cast to Activity runs only on large screens, so there context must
        // be an Activity.
        int paddingPx = (ScreenUtils.isLargeScreen(context) && GeneralPatch.enableLandScapeMode(ScreenUtils.isLandscape((Activity) context))) ? -1 : this.musicSettings.getPagePadding(context);
        InteractionContext interactionContext = new InteractionContext();
        interactionContext.set("pagePadding", paddingPx);
        PresenterViews.applyContext(view, interactionContext);
    }

    public final void bind(InteractionContext interactionContext, Optional headerData, Optional chipCloudData, ChipCloudController chipCloudController) {
        if (!this.scheduled) {
            this.scheduled = true;
            this.executor.execute(TraceRunnables.propagate(new QueueHeaderPreloader(this)));
        }
        QueueHeaderSupplier headerSupplier = new QueueHeaderSupplier(this);
        Object headerObject;
        // This branch runs when the header data is absent. It then uses the cached header,
        // building and caching the default only if the cache is still null.
        if (true != headerData.isPresent()) {
            QueueHeaderController owner = headerSupplier.controller;
            headerObject = owner.queueHeader;
            if (headerObject == null) {
                // Fall back to a locally built header and cache it
                QueueHeaderData defaultHeader = QueueHeaders.createDefault(owner.context, owner.queueTitle, owner.defaultName, null);
                headerObject = defaultHeader;
                owner.queueHeader = defaultHeader;
            }
        } else {
            headerObject = headerData.get();
        }
        QueueHeaderData header = (QueueHeaderData) headerObject;
        // Only the first action renderer matters. An empty list means no action at all, so the
        // slot is hidden further down.
        blhs firstRenderer = !header.actionRenderers.isEmpty() ? (DefaultRendererInstance) header.actionRenderers.get(0) : null;
        boolean hasButton;
        if (firstRenderer != null) {
            blhu buttonExtension = blhw.checkIsLite(ButtonRendererExtension.BUTTON_RENDERER);
            firstRenderer.b(buttonExtension);
            // The slot shows a button when the first renderer carries the button renderer
            // extension. Otherwise it uses the header actions presenter.
            hasButton = firstRenderer.j.o(buttonExtension.d);
        } else {
            hasButton = false;
        }
        this.showingButton = hasButton;
        View buttonView;
        if (this.showingButton) {
            if (this.buttonController == null) {
                this.buttonController = this.buttonFactory.create(
                        LayoutInflater.from(context).inflate(R.layout.generic_button_text_item, null),
                        null,
                        null,
                        null,
                        false
                );
            }
            buttonView = this.buttonController.view;
        } else {
            buttonView = this.headerActions.view;
        }
        ViewGroup headerAction = this.headerAction;
        // The slot is rebuilt only when it does not already hold exactly the chosen view as its
        // single child. Repeated binds with the same mode therefore leave the view tree alone.
        if (headerAction.getChildCount() != 1 || headerAction.getChildAt(0) != buttonView) {
            headerAction.removeAllViews();
            headerAction.addView(buttonView);
        }

        // A visual element is logged only when the tracking parameters are non-empty.
        if (header.trackingParams.d() > 0) {
            this.commandResolver.addVisualElement(new FallbackVisualElement(header.trackingParams), null);
        }

        FormattedString title = header.title;
        Spanned titleSpanned = SpannedTextUtil.toSpanned(title == null ? FormattedString.DEFAULT_INSTANCE : title, new TitleLinkHandler(this));
        // A missing title becomes the default message. A title whose text comes out empty hides
        // the title view instead of showing a blank line.
        if (TextUtils.isEmpty(titleSpanned)) {
            this.headerTitle.setVisibility(View.GONE);
        } else {
            this.headerTitle.setText(titleSpanned);
            this.headerTitle.setVisibility(View.VISIBLE);
        }

        TextView headerSubtitle = this.headerSubtitle;
        // Presence bit 2 guards the subtitle. Without it, null is passed to the converter, whereas
        // a set bit with a null field falls back to the default message.
        FormattedString subtitle = (header.bitField0_ & 2) != 0 ? (header.subtitle == null ? FormattedString.DEFAULT_INSTANCE : header.subtitle) : null;
        headerSubtitle.setText(SpannedTextUtil.toSpanned(subtitle, new SubtitleLinkHandler(this)));

        // The same extension that chose the mode is read again here to get the renderer to bind.
        // When the extension value is null, its default value is used. The button is bound only if
        // its presenter exists.
        if (firstRenderer != null) {
            interactionContext.setInteractionLogger(this.commandResolver);
            if (this.showingButton) {
                blhu buttonExtension = blhw.checkIsLite(ButtonRendererExtension.BUTTON_RENDERER);
                firstRenderer.b(buttonExtension);
                Object value = firstRenderer.j.l(buttonExtension.d);
                ButtonRenderer buttonRenderer = (ButtonRenderer) (value == null ? buttonExtension.b : buttonExtension.c(value));
                TextButtonPresenter presenter = this.buttonController;
                if (presenter != null) {
                    presenter.bindRenderer(interactionContext, buttonRenderer);
                }
            } else {
                blhu actionsExtension = blhw.checkIsLite(QueueHeaderActionsExtension.QUEUE_HEADER_ACTIONS_RENDERER);
                firstRenderer.b(actionsExtension);
                Object value = firstRenderer.j.l(actionsExtension.d);
                Object headerRenderer = value == null ? actionsExtension.b : actionsExtension.c(value);
                this.headerActions.present(interactionContext, (QueueHeaderActionsRenderer) headerRenderer);
            }
            headerAction.setVisibility(View.VISIBLE);
        } else {
            headerAction.setVisibility(View.GONE);
        }

        // The chip row starts hidden on every bind and the chip controller is reset. The row
        // becomes visible again only when the chip data is present and has at least one chip.
        this.subHeaderLayout.setVisibility(View.GONE);
        chipCloudController.reset();
        ChipCloudBinder chipBinder = new ChipCloudBinder(this, chipCloudController);
        if (true == chipCloudData.isPresent()) {
            Object data = chipCloudData.get();
            QueueHeaderController controller = chipBinder.controller;
            ChipCloudController chipController = chipBinder.chipCloudController;
            if (!((ChipCloudRenderer) data).chips.isEmpty()) {
                if (controller.chipCloud == null) {
                    controller.chipCloud = (ChipCloudPresenter) PresenterFactories.createPresenter(controller.chipCloudFactory.presenterFactory, data, null);
                }
                InteractionContext chipInteractionContext = new InteractionContext();
                chipInteractionContext.setInteractionLogger(controller.commandResolver);
                chipInteractionContext.set("backgroundColor", Integer.valueOf(controller.rootView.getContext().getColor(android.R.color.transparent)));
                chipInteractionContext.set("chipCloudController", chipController);
                ItemPresenter chipCloud = controller.chipCloud;
                if (chipCloud != null) {
                    chipCloud.present(chipInteractionContext, data);
                    ViewGroup chipsLayout = controller.subHeaderChips;
                    // The chip cloud view is added to the chips layout only if it is not already a
                    // child, so repeated binds do not stack copies.
                    if (chipsLayout.indexOfChild(controller.chipCloud.getView()) < 0) {
                        chipsLayout.addView(controller.chipCloud.getView());
                    }
                }
                controller.subHeaderLayout.setVisibility(View.VISIBLE);
            }
        }

        // Focus is only ever turned on here, never turned off. Once the setting has been on, the
        // title and subtitle stay focusable for keyboard or accessibility navigation but not in
        // touch mode.
        if (this.musicSettings.isHeaderFocusEnabled()) {
            this.headerTitle.setFocusable(true);
            this.headerTitle.setFocusableInTouchMode(false);
            this.headerSubtitle.setFocusable(true);
            this.headerSubtitle.setFocusableInTouchMode(false);
        }

        updatePadding();
    }
}
