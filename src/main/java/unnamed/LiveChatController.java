/*
 * Builds the live chat and wires it together. The constructor reads preferences, makes the chat
 * stream from the peer's live-chat server, files it in the session, and registers the item-action
 * resolver with the command router. attach then inflates the chat layout into a container and
 * registers a row factory for each renderer type. It also builds the conversation panel, banner,
 * poll card and action panel, and adds stream listeners that re-sync the poll, ticker, banner,
 * padding and action panel on every stream change. view, panel, pollCard and actionPanel stay null
 * until attach runs, so requireContext and getResources need attach first.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The live chat of the stream that plays: makes the chat's session and stream, its conversation
 * panel with the ticker, in the chat's dark theme, and shows it in a container.
 */
public final class LiveChatController {
    /**
     * Holds one stream per chat type; the constructor puts the live stream under LIVE_CHAT, and
     * the ChatComponent built in attach gets this session.
     */
    public final ChatSession session = new ChatSession();
    public final ChatStream stream;
    public final LiveChatMenuHelper menus;
    /**
     * Set only by attach, and null before it.
     */
    public LiveChatConversationPanel panel;
    public LiveChatActionPanel actionPanel;
    public LiveChatPollCard pollCard;
    public final PagePaddingProvider pagePaddingProvider = new PagePaddingProvider();
    /**
     * Root of the inflated chat layout; requireContext and getResources dereference it, so calling
     * them before attach throws a NullPointerException.
     */
    public View view;
    private final Activity activity;
    private final MusicActivityPeer peer;
    private final LiveChatServer server;

    public LiveChatController(MusicActivityPeer peer) {
        this.peer = peer;
        this.activity = peer.activity;
        this.server = peer.server.liveChat;
        // The "live_chat_empty" preference defaults to false; when it is on, clear runs before the
        // stream is built from the server.
        if (android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("live_chat_empty", false)) server.clear();
        // The chat's overlay mode (-Dprefs=live_chat_overlay=true): the rows take their overlay forms.
        peer.deviceCapabilities.overlay = android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("live_chat_overlay", false);
        this.stream = new ChatStream(server);
        // The same stream object is what attach's listeners, ticker presenter and poll card read
        // from.
        session.streams.put(ChatType.LIVE_CHAT, stream);
        InteractionLogger logger = new InteractionLogger();
        // One resolver serves two roles: the menu helper hands it to bottom sheets, and the router
        // runs it for commands built by LiveChatItemAction.command, which call server.act and then
        // refresh the stream.
        LiveChatItemActionResolver actions = new LiveChatItemActionResolver(server, stream);
        menus = new LiveChatMenuHelper(activity, new LiveChatMenuService(server), new LiveChatMenuController(peer.commandRouter, logger), actions, peer.themeSettings);
        peer.commandRouter.register(LiveChatItemAction.extension, actions);
    }

    /** Shows the chat in the container. */
    public void attach(ViewGroup container) {
        // Every row and panel in attach is built from this wrapped context, so they all take the
        // darker palette style on top of the chat's themed context; the factory lambdas capture
        // it.
        Context context = new android.view.ContextThemeWrapper(LiveChatThemeContextProvider.provideLiveChatContext(peer.themedContextProvider), LiveChatDarkThemeProvider.provideDarkerPaletteTheme().getStyleRes());
        view = LayoutInflater.from(context).inflate(R.layout.live_chat, container, false);
        container.addView(view);
        // Maps each renderer class to a factory that runs only when a row of that type is needed,
        // so isOverlayEnabled is checked each time a row is made rather than once here.
        ItemUnbindEvent registry = new ItemUnbindEvent();
        // A single click handler carrying the menu helper is shared by every text row the factory
        // below makes.
        ClickHandler clicks = new ClickHandler();
        clicks.menus = menus;
        registry.register(TextRenderer.class, parent -> {
            LiveChatLightTextItem row = new LiveChatLightTextItem(activity, context, peer.imageLoader, peer.commandRouter, peer.iconProvider, new ViewHelper(), new EmojiProvider(), new StyleResolver(), LiveChatDarkThemeProvider.provideDarkerPaletteTheme(), peer.deviceCapabilities);
            row.clickHandler = clicks;
            return row;
        });
        registry.register(LiveChatMetadataRenderer.class, parent -> new LiveChatLightMetadataItem(context, peer.commandRouter, peer.iconProvider));
        ListenerProvider listeners = new ListenerProvider();
        listeners.controllerProvider = () -> new ButtonController(peer.commandRouter);
        registry.register(VemRenderer.class, parent -> new LiveChatEngagementMessageBinder(() -> new EndpointTag("live_chat"), context, peer.commandRouter, peer.iconProvider, listeners, new ViewHelper(), peer.typographyStyler, peer.deviceCapabilities));
        // The AutoMod row gets a registry wrapping this same factory map, so its nested rows are
        // built by the same factories.
        registry.register(AutoModMessageRenderer.class, parent -> new LiveChatAutoModItemView(context, new LiveChatPresenterRegistry(registry), peer.commandRouter));
        // With the overlay on, the paid rows take their overlay forms.
        ChatOptions options = new ChatOptions();
        // Donation, membership and paid-sticker rows pick their overlay or plain form from the
        // overlay flag the constructor copied from the "live_chat_overlay" preference; all three
        // share one ChatOptions.
        registry.register(DonationAnnouncementRenderer.class, parent -> peer.deviceCapabilities.isOverlayEnabled() ? new LiveChatOverlayDonationAnnouncement(context, peer.imageLoader, peer.commandRouter, options) : new LiveChatDonationAnnouncement(context, peer.imageLoader, peer.commandRouter, options));
        registry.register(MembershipRenderer.class, parent -> peer.deviceCapabilities.isOverlayEnabled() ? new LiveChatOverlayMembershipItem(context, options, peer.imageLoader, new ViewHelper(), peer.commandRouter, peer.iconProvider) : new LiveChatMembershipItem(context, options, peer.imageLoader, new ViewHelper(), peer.commandRouter, peer.iconProvider));
        registry.register(PaidMessageRenderer.class, parent -> new LiveChatLegacyPaidMessage(context, peer.imageLoader));
        registry.register(PaidStickerRenderer.class, parent -> peer.deviceCapabilities.isOverlayEnabled() ? new LiveChatOverlayPaidSticker(context, options, peer.commandRouter, peer.imageLoader, LiveChatDarkThemeProvider.provideDarkerPaletteTheme(), peer.deviceCapabilities, context) : new LiveChatPaidSticker(context, options, peer.commandRouter, peer.imageLoader, LiveChatDarkThemeProvider.provideDarkerPaletteTheme(), peer.deviceCapabilities, context));
        registry.register(ModerationRenderer.class, parent -> new LiveChatLightModerationItem(context, peer.commandRouter));
        // Header and message renderers share LiveChatTextRow, whose bind branches on the model's
        // type.
        registry.register(HeaderItemRenderer.class, parent -> new LiveChatTextRow(parent, menus));
        registry.register(MessageRenderer.class, parent -> new LiveChatTextRow(parent, menus));
        registry.register(ThumbnailStripItem.class, parent -> new LiveChatThumbnailStripPresenter(parent.getContext(), new ItemContext(), peer.commandRouter, peer.imageLoader, new ItemTracker()));
        registry.register(TickerItem.class, parent -> new LiveChatTickerLikeReplyPresenter(parent.getContext(), new LiveChatTickerStateProvider(), new ItemHandler(), new DurationFormatter(activity), peer.iconProvider, new ItemContext(), peer.commandRouter, peer.imageLoader, stream.store, peer.commandRouter, new ItemTracker()));
        // Presenters, host and ticker all draw on the one registry, so any renderer type
        // registered above can appear in the list, the docked header or the ticker.
        PresenterFactory presenters = new PresenterFactory(registry);
        ChatHost host = new ChatHost(registry);
        ChatState ticker = new ChatState(presenters);
        ChatEventBus events = new ChatEventBus();
        InteractionLogger logger = new InteractionLogger();
        // The component factory's suppliers return this same context, host, event bus and ticker,
        // so the panel's components share them with the stream listener below.
        panel = new LiveChatConversationPanel(context, host, ticker, new LifecycleProvider(logger), new EventTracker(), new ChatComponent(session), new ChatFactory(), new NavigationHelper(), () -> context, context::getResources, new ConversationSettings(), new ChatPolicy(), peer.themeExperiments, new ComponentFactory(() -> context, () -> host, () -> events, () -> ticker), new VisualElementFactory(), new ChatTelemetry(), new CommentStore(), view);
        LiveChatBannerPresenter bannerPresenter = new LiveChatBannerPresenter(host, new ChatContext(), peer.commandRouter, new EventLogger(), new LiveChatLogger(), new android.os.Handler(android.os.Looper.getMainLooper()), () -> null, view, logger);
        pollCard = new LiveChatPollCard(context, peer.iconProvider, peer.imageLoader, peer.commandRouter, new android.os.Handler(android.os.Looper.getMainLooper()), new EventLogger(), stream.store, peer.themeExperiments, view);
        // On each stream change, show is called only while no poll has been shown and the card is
        // hidden; show sets both lastPoll and visible, so both must be reset before this calls it
        // again. Ticker items are replaced wholesale, so items gone from the stream leave the
        // ticker. Then the bus is posted and the banner is rebound.
        stream.addListener(() -> {
            if (pollCard.lastPoll == null && !pollCard.visible) pollCard.show(stream.poll);
            ticker.items.clear();
            ticker.items.addAll(stream.tickerItems);
            events.post();
            bannerPresenter.bind(stream.banner);
        });
        // The adapter must be set before the padding listener, the docked-header decoration and
        // start read it.
        panel.conversationAdapter = new ConversationAdapter(panel.getDataSource(), presenters);
        // Each change builds a new section list from the stream's current items, so three items
        // give one section with three contents, and hands it to a fresh padding applier.
        stream.addListener(() -> panel.conversationAdapter.paddingApplier = new MessagePaddingApplier(this, new LiveChatSectionList(stream.items), panel.getConversationList()));
        panel.getConversationList().w(new DockedHeaderDecoration(host, panel.conversationAdapter, view.findViewById(R.id.docked_view)));
        panel.start(panel.conversationAdapter);
        // The "live_chat_restricted" preference defaults to false.
        server.restricted = android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("live_chat_restricted", false);
        // The input bar opens the action panel, whose emoji picker and send button write to the chat.
        ChatResolver resolver = new ChatResolver(server, stream);
        ActionPanelHost actionHost = new ActionPanelHost();
        EmojiPickerPanel emojiPanel = new EmojiPickerPanel(context, null, null, activity, null, null, peer.commandRouter, null, null, null, new TimeSource(), resolver, null, null, new ExperimentFlags());
        ActionPanelController actions = new ActionPanelController(context, actionHost, emojiPanel, new ActionPanelProvider(context, activity, peer.imageLoader, () -> registry, peer.iconProvider, peer.commandRouter, LiveChatDarkThemeProvider.provideDarkerPaletteTheme(), resolver, peer.deviceCapabilities, new ExperimentFlags()), logger);
        ((ViewGroup) view.findViewById(R.id.live_chat_action_panel_container)).addView(actions.getPanelView());
        // Depends on the controller's constructor having put a LiveChatActionPanel first in the
        // host's listeners; an empty list throws IndexOutOfBoundsException and any other type
        // throws ClassCastException.
        actionPanel = (LiveChatActionPanel) actionHost.listeners.get(0);
        // Binds only when the stream's action-panel payload has something to show; it runs once
        // now for the current state and then after every stream change.
        Runnable bindActions = () -> {
            if (actions.hasPayload(stream.actionPanel)) actions.bindPayload(stream.actionPanel, null);
        };
        bindActions.run();
        stream.addListener(bindActions);
    }

    /**
     * Returns the themed wrapper context, since the view was inflated from it.
     */
    public Context requireContext() {
        return view.getContext();
    }

    public android.content.res.Resources getResources() {
        return view.getResources();
    }

    public Activity activity() {
        return activity;
    }

    public LiveChatServer server() {
        return server;
    }
}
