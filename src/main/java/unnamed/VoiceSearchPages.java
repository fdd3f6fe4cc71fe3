/*
 * register runs once per activity peer. It reads the preferred voice mode into the voice server
 * config, subscribes an instance to the event bus for statuses, and routes two commands. open
 * builds a new voice page for each command and wires each of its dependencies by hand. It then
 * shows the page through the activity's fragment manager and runs the transaction at once, so the
 * caller gets back a fragment that is already added. Objects shared within one open call, such as
 * the identity, the language loader and the handler, are handed out through lambdas that return
 * the same object each time.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import org.chromium.net.CronetEngine;

import java.util.Optional;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.function.Function;

/**
 * Joins voice search to the app: the command of the search page's microphone opens the voice page
 * (voice search, ask or sound search, as the command says) with its parts; the statuses it posts
 * show in a toast; the one-time disclaimer it runs is kept as shown.
 */
public final class VoiceSearchPages {
    /**
     * The fragment tag the voice page is shown under.
     */
    static final String TAG = "voice_search";
    private final Activity activity;

    private VoiceSearchPages(Activity activity) {
        this.activity = activity;
    }

    public static void register(MusicActivityPeer peer) {
        Activity activity = peer.activity;
        // The stored mode defaults to "voice" when the preference has never been set.
        String mode = PreferenceManager.getDefaultSharedPreferences(activity).getString("voice_search_mode", "voice");
        // Maps the preference to a view mode: "ask" gives 3, "sound" gives 4, and anything else,
        // including "voice" or an unknown value, gives 2.
        peer.server.voice.viewMode = mode.equals("ask") ? 3 : mode.equals("sound") ? 4 : 2;
        peer.eventBus.register(new VoiceSearchPages(activity));
        // Each voice search command opens a new page built for that command.
        peer.commandRouter.register(VoiceSearchEndpoint.voiceSearchEndpoint, new CommandResolver() {
            @Override
            public void resolve(CommandContext context, java.util.Map args) {
                open(peer, (Command) context.command);
            }
        });
        peer.commandRouter.register(DisclaimerCommand.disclaimerCommand, new CommandResolver() {
            @Override
            public void resolve(CommandContext context, java.util.Map args) {
                DisclaimerCommand disclaimer = (DisclaimerCommand) DisclaimerCommand.disclaimerCommand.get(context.command);
                // Marks the disclaimer as shown under a key made from its id, so id 7 gives
                // "disclaimer_shown:7"; apply writes the preference in the background.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("disclaimer_shown:" + disclaimer.disclaimerId, true).apply();
            }
        });
    }

    /** Shows the text of a status the voice page posts, over the page. */
    @Subscribe
    public void onStatus(StatusBarEvent event) {
        // The toast text is the text of the event's command, shown for the long duration.
        Toast.makeText(activity, event.command.text.text, Toast.LENGTH_LONG).show();
    }

    /** Opens the voice page of the command over the activity. */
    public static VoiceSearchFragment open(MusicActivityPeer peer, Command command) {
        Activity activity = peer.activity;
        VoiceSearchServer server = peer.server.voice;
        // Runs each task handed to execute at once on the calling thread instead of queuing it, so
        // language requests finish before execute returns.
        ScheduledThreadPoolExecutor direct = new ScheduledThreadPoolExecutor(0) {
            @Override
            public void execute(Runnable task) {
                task.run();
            }
        };
        // One identity provider serves the settings client, the fragment and the recognizers
        // alike.
        IdentityProvider identity = new IdentityProvider();
        VoiceSearchFragment fragment = VoiceSearchFragment.newInstance(command);
        fragment.permissionRequesterFactory = new PermissionRequesterFactory();
        fragment.voiceSearchSession = new VoiceSearchSession();
        LanguageCodes languageCodes = new LanguageCodes();
        fragment.languageCodesProvider = () -> languageCodes;
        // One loader serves both the fragment and the language requester, so both see the same
        // loaded languages.
        LanguageLoader languageLoader = new LanguageLoader(activity);
        fragment.languageLoaderProvider = () -> languageLoader;
        LanguageRequesterFactory languages = new LanguageRequesterFactory();
        SettingsClient settingsClient = new SettingsClient(identity, server);
        languages.settingsClientProvider = () -> settingsClient;
        languages.languageLoaderProvider = () -> languageLoader;
        languages.executorProvider = () -> direct;
        fragment.languageRequesterFactory = languages;
        // The promo state store is what the fragment gets as its language provider.
        PromoStateStore promos = new PromoStateStore(activity);
        fragment.languageProvider = () -> promos;
        fragment.identityProviderSource = () -> identity;
        AccountResolver accounts = new AccountResolver();
        fragment.accountResolverSource = () -> accounts;
        fragment.voiceSearchAudioSource = new VoiceSearchAudioSource();
        fragment.accountIdFactory = new AccountIdFactory();
        fragment.dialogManager = new DialogManager(activity);
        fragment.iconResolver = new ResourceLookup(peer.iconSettings);
        fragment.themeConfig = new ThemeConfig();
        fragment.optionalHeaderView = Optional.empty();
        // The fragment supplies the frame. Each call builds a new section list holder over that
        // frame, with presenters, actions and navigation taken from the peer and work run on the
        // main executor.
        Function<FrameLayout, VoiceSectionListHolder> sectionLists = frame -> new VoiceSectionListHolder(new SectionListControllerFactory(peer.presenterFactory),
                new SectionListPresenterFactory(), new ElementConverter(peer.presenterFactory), new ActionHandler(peer.commandRouter), new InitPresenterResolver(peer.presenterFactory),
                new RefreshHolderFactory(), new TaskScheduler(), peer.interactionLogger, new NavigationController(peer.commandRouter), activity.getMainExecutor(), frame);
        fragment.sectionListControllerFactoryProvider = () -> sectionLists;
        // Commands from the voice page are handed on, with their arguments, to the app's router to
        // navigate.
        fragment.commandResolver = new CommandResolver() {
            @Override
            public void resolve(CommandContext context, java.util.Map args) {
                peer.commandRouter.navigate(context.command, args);
            }
        };
        fragment.interactionLogger = peer.interactionLogger;
        VoiceRecognizerBuilderFactory recognizers = new VoiceRecognizerBuilderFactory();
        // The network engine is made from the voice server config.
        CronetEngine engine = new CronetEngine(server);
        NetworkConfig networkConfig = new NetworkConfig();
        ClientInfo clientInfo = new ClientInfo(activity);
        AuthProvider auth = new AuthProvider();
        // This handler is on the main looper, and the recognizers' executor posts each task to it,
        // so their callbacks run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        RecognizerFlags recognizerFlags = new RecognizerFlags();
        recognizers.cronetEngineProvider = () -> engine;
        recognizers.networkConfigProvider = () -> networkConfig;
        recognizers.clientInfoProvider = () -> clientInfo;
        recognizers.identityProviderProvider = () -> identity;
        recognizers.authProviderProvider = () -> auth;
        recognizers.executorProvider = () -> (java.util.concurrent.Executor) handler::post;
        recognizers.handlerProvider = () -> handler;
        recognizers.clientNameProvider = () -> "ANDROID_MUSIC";
        recognizers.recognizerFlagsProvider = () -> recognizerFlags;
        fragment.searchComponents = recognizers;
        // Reports go to the peer's event bus, the same bus this class is registered on in
        // register.
        fragment.reportLoggingService = peer.eventBus;
        fragment.voiceConfigProvider = new VoiceConfigProvider();
        fragment.latencyLogger = new LatencyLogger();
        fragment.voiceEventLogger = new VoiceEventLogger();
        fragment.flags = new VoiceFlags();
        fragment.searchFlags = new SearchFlags();
        fragment.playbackController = peer.playbackService;
        fragment.entityStore = new EntityStore();
        fragment.elementRegistry = new ElementRegistry();
        fragment.authTokenProvider = new AuthTokenProvider();
        fragment.queryService = new QueryService(server);
        // Sound search and timeouts get separate schedulers.
        fragment.soundSearchExecutor = new ListeningScheduler();
        fragment.timeoutExecutor = new ListeningScheduler();
        fragment.show(activity.getFragmentManager(), TAG);
        // Runs the show transaction now, so the fragment is already added when it is returned.
        activity.getFragmentManager().executePendingTransactions();
        return fragment;
    }
}
