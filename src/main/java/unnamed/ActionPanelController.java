/*
 * Builds the classic live chat action panel and presents it as a chat panel. The constructor
 * inflates a RelativeLayout, fetches each dependency from the provider, and hands them with the
 * host to a new LiveChatActionPanel2, which is then registered as a listener on the host.
 * Afterwards, bindPayload reads the action panel entry from a renderer's extension field and
 * forwards its panel renderer to the host, while hasPayload only reports whether that field
 * exists. getPanelView, show, hide, clear and collapse all act on the single inflated layout.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class ActionPanelController implements ChatPanel {
    /**
     * Panel built from the injected dependencies; assigned once in the constructor.
     */
    private LiveChatActionPanel2 actionPanel;
    /**
     * Root view returned by getPanelView; every visibility method dereferences it, so it must be
     * set before any of them is called.
     */
    private RelativeLayout panelLayout;
    /**
     * The same object as the host passed to the constructor; bindPayload pushes each resolved
     * renderer into it.
     */
    private final ActionPresenter panelHost;

    /**
     * The emoji panel becomes the new panel's actions controller, and the interaction logger is
     * passed through unchanged.
     */
    public ActionPanelController(Context context, ActionPanelHost host, EmojiPickerPanel emojiPanelFactory, ActionPanelProvider actionPanelProvider, InteractionLogger interactionLogger) {
        this.panelHost = host;
        if (this.panelLayout == null) {
            // Inflated without a parent and with attachToRoot false, so inflate returns the
            // layout's own root, which the RelativeLayout cast relies on; the caller decides where
            // it is attached.
            RelativeLayout inflated =
                    (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.live_chat_action_panel_classic, (ViewGroup)null, false);
            // The root is given the live chat action panel id so that lookups by that id find this
            // view.
            inflated.setId(R.id.live_chat_action_panel);
            this.panelLayout = inflated;
        }

        if (this.actionPanel == null) {
            RelativeLayout layout = this.panelLayout;
            // Each provider get is followed by getClass, which throws NullPointerException when
            // the provider yields null, so a missing dependency fails here rather than later
            // inside the panel.
            Context panelContext = (Context)actionPanelProvider.contextProvider.get();
            panelContext.getClass();
            ((Context)actionPanelProvider.extraContextProvider.get()).getClass();
            Activity activity = (Activity)actionPanelProvider.activityProvider.get();
            activity.getClass();
            ImageLoader imageLoader = (ImageLoader)actionPanelProvider.imageLoaderProvider.get();
            imageLoader.getClass();
            ((UnbindEventSource)actionPanelProvider.unbindEventSourceProvider.get()).getClass();
            IconResolver iconResolver = (IconResolver)actionPanelProvider.iconResolverProvider.get();
            iconResolver.getClass();
            AccountProvider accountProvider = (AccountProvider)actionPanelProvider.accountProviderProvider.get();
            accountProvider.getClass();
            ContentLoader contentLoader = (ContentLoader)actionPanelProvider.contentLoaderProvider.get();
            contentLoader.getClass();
            ((ActionPanelState)actionPanelProvider.actionPanelStateProvider.get()).getClass();
            EventSink eventSink = (EventSink)actionPanelProvider.eventSinkProvider.get();
            eventSink.getClass();
            ThemeResourceRef themeResourceRef = (ThemeResourceRef)actionPanelProvider.themeResourceRefProvider.get();
            themeResourceRef.getClass();
            EmojiEnabledChecker emojiChecker = (EmojiEnabledChecker)actionPanelProvider.emojiEnabledCheckerProvider.get();
            emojiChecker.getClass();
            SessionStore sessionStore = (SessionStore)actionPanelProvider.sessionStoreProvider.get();
            sessionStore.getClass();
            StateHolder stateHolder = (StateHolder)actionPanelProvider.stateHolderProvider.get();
            stateHolder.getClass();
            ClickSource clickSource = (ClickSource)actionPanelProvider.clickSourceProvider.get();
            clickSource.getClass();
            TaskScheduler scheduler = (TaskScheduler)actionPanelProvider.schedulerProvider.get();
            scheduler.getClass();
            VisibilityHelper visibilityHelper = (VisibilityHelper)actionPanelProvider.visibilityHelperProvider.get();
            visibilityHelper.getClass();
            ListenerProvider listenerProvider = (ListenerProvider)actionPanelProvider.listenerProviderProvider.get();
            listenerProvider.getClass();
            LayoutHelper layoutHelper = (LayoutHelper)actionPanelProvider.layoutHelperProvider.get();
            layoutHelper.getClass();
            Measurer measurer = (Measurer)actionPanelProvider.measurerProvider.get();
            measurer.getClass();
            ChatConfig config = (ChatConfig)actionPanelProvider.chatConfigProvider.get();
            config.getClass();
            EventLogger logger = (EventLogger)actionPanelProvider.eventLoggerProvider.get();
            logger.getClass();
            TimeSource clock = (TimeSource)actionPanelProvider.timeSourceProvider.get();
            clock.getClass();
            ChatResolver resolver = (ChatResolver)actionPanelProvider.resolverProvider.get();
            resolver.getClass();
            ModelStore modelStore = (ModelStore)actionPanelProvider.modelStoreProvider.get();
            modelStore.getClass();
            DeviceCapabilities deviceCapabilities = (DeviceCapabilities)actionPanelProvider.deviceCapabilitiesProvider.get();
            deviceCapabilities.getClass();
            Context tabletContext = (Context)actionPanelProvider.tabletContextProvider.get();
            tabletContext.getClass();
            ((Context) actionPanelProvider.otherContextProvider.get()).getClass();
            ExperimentFlags flagProvider = (ExperimentFlags)actionPanelProvider.experimentFlagsProvider.get();
            flagProvider.getClass();
            // The inflated layout and the interaction logger are checked the same way before
            // construction.
            layout.getClass();
            interactionLogger.getClass();
            // The argument order must match the LiveChatActionPanel2 constructor that takes the
            // host, emoji panel, layout and logger last; that constructor receives the layout as
            // its global emoji host view.
            LiveChatActionPanel2 panel = new LiveChatActionPanel2(
                    panelContext,
                    activity,
                    imageLoader,
                    iconResolver,
                    accountProvider,
                    contentLoader,
                    eventSink,
                    themeResourceRef,
                    emojiChecker,
                    sessionStore,
                    stateHolder,
                    clickSource,
                    scheduler,
                    visibilityHelper,
                    listenerProvider,
                    layoutHelper,
                    measurer,
                    config,
                    logger,
                    clock,
                    resolver,
                    modelStore,
                    deviceCapabilities,
                    tabletContext,
                    flagProvider,
                    host,
                    emojiPanelFactory,
                    layout,
                    interactionLogger
                    );
            this.actionPanel = panel;
            // Registration happens only after construction succeeds, and it is what lets host
            // events reach the panel.
            host.addListener(panel);
        }
    }

    @Override
    public final ViewGroup getPanelView() {
        return this.panelLayout;
    }

    @Override
    public final void bindPayload(Object payload, PanelBindContext item) {
        // A null payload is ignored, leaving the host's current item untouched.
        if (payload != null) {
            ExtensionDescriptor extension = ExtensionRegistry.checkIsLite(ActionPanelEntry.actionPanelExtension);
            // The payload must be a DefaultRendererInstance; any other type fails here with
            // ClassCastException.
            DefaultRendererInstance renderer = (DefaultRendererInstance)payload;
            renderer.verifyExtension(extension);
            Object value = renderer.extensions.getField(extension.number);
            // An absent field yields the extension's default value, and a present one is converted
            // through fromFieldValue; in either case the entry's panel may still be null.
            ActionPanelRenderer panel = ((ActionPanelEntry) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).panel;

            if (panel == null) {
                // Falls back to the shared default renderer, so the host never receives null from
                // this method.
                panel = ActionPanelRenderer.defaultInstance;
            }
            this.panelHost.setActionItem(panel);
        }
    }
    @Override
    public final boolean hasPayload(PanelRendererMessage item) {
        // A null message reports no payload instead of throwing.
        if (item != null) {
            ExtensionDescriptor extension = ExtensionRegistry.checkIsLite(ActionPanelEntry.actionPanelExtension);
            item.verifyExtension(extension);

            int number = extension.number;
            // Only the presence of the extension field is tested; unlike bindPayload, its content
            // is not read or converted.
            return item.extensions.hasField(number);
        } else {
            return false;
        }
    }


    @Override
    public final void onDetach() {
    }

    @Override
    public final void hide() {
        // GONE removes the layout from measurement and layout, unlike INVISIBLE.
        this.panelLayout.setVisibility(View.GONE);
    }

    @Override
    public final void show() {
        this.panelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void clear() {
        // Every child view of the layout is removed before it is hidden.
        this.panelLayout.removeAllViews();
        this.hide();
    }

    @Override
    public final void collapse() {
        // Collapsing only hides the layout; unlike clear, its children stay in place.
        this.hide();
    }
}
