/*
 * Builds the download settings page. It inflates the preferences and creates a peer that holds the
 * page's services. It binds the recent music and smart downloads switches to their stored
 * settings, and to listeners that route changes through a shared presenter. A change of network
 * choice refreshes the download layout through the peer, which also runs once when the page is
 * built. Where the system restricts the app's background work, it asks a monitor to show the
 * battery warning.
 */
package com.google.android.apps.youtube.music.settings.fragment;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;

import androidx.preference.PreferenceFragmentCompat;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.ui.preference.SeekBarPreference;

import unnamed.*;

/**
 * The download settings: the networks downloads may use, the recent music and smart downloads
 * switches, and the battery restriction warning where the app is restricted.
 */
public final class OfflineSettingsFragmentCompat extends PreferenceFragmentCompat {
    /** The element that the battery warning's showings are counted under. */
    public static final int BATTERY_WARNING_ELEMENT = 0;
    /**
     * The threshold seek bar and both switches are assigned onto the peer only after it is built,
     * so the peer can rely on them only once onCreatePreferences has run.
     */
    public OfflineSettingsFragmentCompatPeer peer;
    public DownloadSettingsPresenter presenter;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.offline_prefs);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        peer = new OfflineSettingsFragmentCompatPeer(this, getActivity(), new OfflineSettingsStore(), new NetworkPolicyController(prefs),
                new DownloadManagerStore(), new PlaybackSettings(), new NetworkTypeSetting(), new AccountProvider(), new ConnectivityMonitor(),
                new WidgetSettings(), new UserPreferences(), new DownloadQuotaProvider(), new OfflineStorageManager(), new NetworkStatusProvider(prefs),
                new AppClock(), new EventLogger(), new SessionProvider(), new ExperimentFlags2(), new ClientProvider(), new FeatureFlags(),
                new DurationFormatter(getActivity()), new ConfigReader(), getActivity().getMainExecutor(), new ExperimentsProvider());
        // Both settings read the default shared preferences, under keys that also name the
        // switches looked up below.
        DownloadSetting smartDownloads = new DownloadSetting(prefs, getString(R.string.pref_smart_downloads_key));
        DownloadSetting recentMusic = new DownloadSetting(prefs, getString(R.string.pref_recent_music_key));
        presenter = new DownloadSettingsPresenter(getActivity(), smartDownloads, new InteractionLogger());
        peer.autoOfflineTracksThresholdPreference = (SeekBarPreference) findPreference(getString(R.string.pref_auto_offline_tracks_key));
        peer.autoDownloadSwitch = (TwoStatePreference) findPreference(recentMusic.key);
        // The switch starts from the stored setting, not from the XML default.
        peer.autoDownloadSwitch.setChecked(recentMusic.isEnabled());
        RecentMusicPreferenceListener recent = new RecentMusicPreferenceListener(presenter, recentMusic, peer.autoDownloadSwitch);
        // The listener's boolean decides whether the switch takes the new value.
        peer.autoDownloadSwitch.setOnPreferenceChangeListener(recent::a);
        peer.smartDownloadsSwitch = (TwoStatePreference) findPreference(smartDownloads.key);
        peer.smartDownloadsSwitch.setChecked(smartDownloads.isEnabled());
        SmartDownloadsPreferenceListener smart = new SmartDownloadsPreferenceListener(presenter, peer.smartDownloadsSwitch);
        peer.smartDownloadsSwitch.setOnPreferenceChangeListener(smart::a);
        ListPreference network = (ListPreference) findPreference(NetworkStatusProvider.KEY);
        network.setOnPreferenceChangeListener((preference, value) -> {
            // The new value is the chosen entry's string, and it must match a
            // DownloadNetworkPreference constant name; valueOf throws on any other string.
            peer.refreshDownloadLayout(DownloadNetworkPreference.valueOf((String) value));
            return true;
        });
        // Called once with null, so the layout is set before any network change is made.
        peer.refreshDownloadLayout(null);
        // isBackgroundRestricted is true when the user has restricted the app's background
        // activity.
        if (getActivity().getSystemService(ActivityManager.class).isBackgroundRestricted()) {
            SnackbarManager snackbars = new SnackbarManager(getActivity());
            new BatteryRestrictionsMonitor(getActivity(), () -> snackbars, () -> new ImpressionStore(prefs), getActivity().getMainExecutor(), android.os.AsyncTask.THREAD_POOL_EXECUTOR)
                    .showWarning(BATTERY_WARNING_ELEMENT);
        }
    }
}
