/*
 * Holds one ValueProvider for each part of the chat's action panel, all set in the constructor.
 * Parts passed in from outside come back as that same instance through lambdas. The other parts
 * use constructor references, and each call of one of those builds a new object rather than
 * returning a shared one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Hands out what the chat's action panel is made with. */
public final class ActionPanelProvider {
    /**
     * Every field is final and assigned once in the constructor, so the set of providers cannot
     * change after construction.
     */
    public final ValueProvider contextProvider, extraContextProvider, activityProvider, imageLoaderProvider, unbindEventSourceProvider,
            iconResolverProvider, accountProviderProvider, contentLoaderProvider, actionPanelStateProvider, eventSinkProvider,
            themeResourceRefProvider, emojiEnabledCheckerProvider, sessionStoreProvider, stateHolderProvider, clickSourceProvider,
            schedulerProvider, visibilityHelperProvider, listenerProviderProvider, layoutHelperProvider, measurerProvider,
            chatConfigProvider, eventLoggerProvider, timeSourceProvider, resolverProvider, modelStoreProvider,
            deviceCapabilitiesProvider, tabletContextProvider, otherContextProvider, experimentFlagsProvider;

    public ActionPanelProvider(Context context, Activity activity, ImageLoader imageLoader, UnbindEventSource unbindEventSource, IconResolver iconResolver, AccountProvider accountProvider, ThemeResourceRef theme, ChatResolver resolver, DeviceCapabilities deviceCapabilities, ExperimentFlags flags) {
        // Chained assignment gives the four context providers one lambda, so each returns the same
        // Context that was passed in.
        contextProvider = extraContextProvider = tabletContextProvider = otherContextProvider = () -> context;
        activityProvider = () -> activity;
        imageLoaderProvider = () -> imageLoader;
        unbindEventSourceProvider = () -> unbindEventSource;
        iconResolverProvider = () -> iconResolver;
        accountProviderProvider = () -> accountProvider;
        // Each call constructs a new ContentLoader; the same holds for every other ::new provider
        // below.
        contentLoaderProvider = ContentLoader::new;
        actionPanelStateProvider = ActionPanelState::new;
        eventSinkProvider = EventSink::new;
        themeResourceRefProvider = () -> theme;
        emojiEnabledCheckerProvider = EmojiEnabledChecker::new;
        sessionStoreProvider = SessionStore::new;
        stateHolderProvider = StateHolder::new;
        clickSourceProvider = ClickSource::new;
        schedulerProvider = TaskScheduler::new;
        visibilityHelperProvider = VisibilityHelper::new;
        listenerProviderProvider = ListenerProvider::new;
        layoutHelperProvider = LayoutHelper::new;
        measurerProvider = Measurer::new;
        chatConfigProvider = ChatConfig::new;
        eventLoggerProvider = EventLogger::new;
        timeSourceProvider = TimeSource::new;
        // The resolver, device capabilities and flags are captured instances, shared by every
        // caller.
        resolverProvider = () -> resolver;
        modelStoreProvider = ModelStore::new;
        deviceCapabilitiesProvider = () -> deviceCapabilities;
        experimentFlagsProvider = () -> flags;
    }
}
