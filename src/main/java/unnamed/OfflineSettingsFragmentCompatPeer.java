/*
 * Holds the services and preference handles for the offline downloads settings screen. The
 * constructor only stores its injected dependencies. The non-final preference fields are set
 * later, and refreshDownloadLayout reads autoOfflineTracksThresholdPreference, so that field must
 * be set before it runs. refreshDownloadLayout picks the threshold preference's layout from the
 * download network choice and tells the network policy controller whether downloads are
 * restricted.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import android.preference.ListPreference;
import android.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.settings.fragment.OfflineSettingsFragmentCompat;
import com.google.android.apps.youtube.music.ui.preference.SeekBarPreference;

import java.util.concurrent.Executor;

public final class OfflineSettingsFragmentCompatPeer extends SettingsFragmentPeer {
    public static final bioo logger = bioo.h("com/google/android/apps/youtube/music/settings/fragment/OfflineSettingsFragmentCompatPeer");
    /**
     * Threshold preference whose layout id refreshDownloadLayout writes. It is null until
     * assigned, and refreshing before that throws.
     */
    public SeekBarPreference autoOfflineTracksThresholdPreference;
    /**
     * This and the following non-final preference handles start null; the constructor does not set
     * them.
     */
    public ListPreference seekBarPreference;
    public ListPreference offlineQualityPreference;
    public TwoStatePreference autoDownloadSwitch;
    public TwoStatePreference smartDownloadsSwitch;
    public InteractionLogger settingsHelper;
    public TwoStatePreference wifiOnlySwitch;
    public TwoStatePreference offlineSwitch;
    /**
     * The final fields from here on are set once by the constructor and never replaced.
     */
    public final OfflineSettingsFragmentCompat fragment;
    public final Context context;
    public final OfflineSettingsStore offlineSettingsStore;
    public final NetworkPolicyController networkPolicyController;
    public final DownloadManagerStore downloadManagerStore;
    public final PlaybackSettings playbackSettings;
    public final NetworkTypeSetting networkTypeSetting;
    public final AccountProvider accountProvider;
    public final ConnectivityMonitor connectivityMonitor;
    public final WidgetSettings preferenceCache;
    public final UserPreferences userPreferences;
    public final DownloadQuotaProvider downloadQuotaProvider;
    public final OfflineStorageManager storageManager;
    /**
     * Read by refreshDownloadLayout as the source of the stored download network preference when
     * the caller passes null.
     */
    private final NetworkStatusProvider networkStatusProvider;
    public final AppClock clock;
    public final EventLogger eventLogger;
    public final SessionProvider sessionProvider;
    public final ExperimentFlags2 taskRunner;
    public final ClientProvider taskScheduler;
    public final FeatureFlags featureFlags;
    public final DurationFormatter analyticsLogger;
    public final ConfigReader configReader;
    public final Executor backgroundExecutor;
    public final ExperimentsProvider experimentsProvider;

    /**
     * Null means no explicit choice. Both equality checks below run on the resolved value, so a
     * null from the provider would throw at equals.
     */
    public final void refreshDownloadLayout(DownloadNetworkPreference activeNetwork) {
        // Without an explicit value the stored download network preference is used.
        if (activeNetwork == null) {
            activeNetwork = networkStatusProvider.getDownloadNetworkPreference();
        }
        // Any value other than UNMETERED_WIFI picks the 5G layout. For example, ANY gives
        // auto_offline_tracks_5g_preference, while UNMETERED_WIFI gives
        // auto_offline_tracks_preference.
        int layoutId = !activeNetwork.equals(DownloadNetworkPreference.UNMETERED_WIFI) ? R.layout.auto_offline_tracks_5g_preference : R.layout.auto_offline_tracks_preference;

        // The chosen resource id is written into field D of the threshold preference.
        this.autoOfflineTracksThresholdPreference.D = layoutId;

        // Restriction is the inverse of ANY: ANY gives false, while UNMETERED_WIFI or any other
        // value gives true.
        this.networkPolicyController.setNetworkRestricted(!activeNetwork.equals(DownloadNetworkPreference.ANY));
    }

    /**
     * Stores each dependency as passed. No preference is touched and no work starts here.
     */
    public OfflineSettingsFragmentCompatPeer(OfflineSettingsFragmentCompat fragment,
            Context context, OfflineSettingsStore offlineSettingsStore,
            NetworkPolicyController networkPolicyController, DownloadManagerStore downloadManagerStore,
            PlaybackSettings playbackSettings, NetworkTypeSetting networkTypeSetting,
            AccountProvider accountProvider, ConnectivityMonitor connectivityMonitor,
            WidgetSettings preferenceCache, UserPreferences userPreferences,
            DownloadQuotaProvider downloadQuotaProvider, OfflineStorageManager storageManager,
            NetworkStatusProvider networkStatusProvider, AppClock clock,
            EventLogger eventLogger, SessionProvider sessionProvider,
            ExperimentFlags2 taskRunner, ClientProvider taskScheduler,
            FeatureFlags featureFlags, DurationFormatter analyticsLogger,
            ConfigReader configReader, Executor backgroundExecutor,
            ExperimentsProvider experimentsProvider) {

        this.fragment = fragment;
        this.context = context;
        this.offlineSettingsStore = offlineSettingsStore;
        this.networkPolicyController = networkPolicyController;
        this.downloadManagerStore = downloadManagerStore;
        this.playbackSettings = playbackSettings;
        this.networkTypeSetting = networkTypeSetting;
        this.accountProvider = accountProvider;
        this.connectivityMonitor = connectivityMonitor;
        this.preferenceCache = preferenceCache;
        this.userPreferences = userPreferences;
        this.downloadQuotaProvider = downloadQuotaProvider;
        this.storageManager = storageManager;
        this.networkStatusProvider = networkStatusProvider;
        this.clock = clock;
        this.eventLogger = eventLogger;
        this.sessionProvider = sessionProvider;
        this.taskRunner = taskRunner;
        this.taskScheduler = taskScheduler;
        this.featureFlags = featureFlags;
        this.analyticsLogger = analyticsLogger;
        this.configReader = configReader;
        this.backgroundExecutor = backgroundExecutor;
        this.experimentsProvider = experimentsProvider;
    }
}
