package unnamed;

import anddea.youtube.music.R;

import android.content.pm.ActivityInfo;

import com.google.android.apps.youtube.music.activities.MusicActivity;

/** Composes the parts of the launcher activity and holds what its callbacks share. */
public final class MusicActivityPeer {
    public final MusicActivity activity;
    public final ClientConfig clientConfig = new ClientConfig();
    public final ExperimentFlags2 experimentFlags = new ExperimentFlags2();
    public final FeatureFlags featureFlags = new FeatureFlags();
    public final LibraryNavigationConfig navigationConfig;
    public final DeviceDisplayHelper displayHelper;

    public MusicActivityPeer(MusicActivity activity) {
        this.activity = activity;
        this.navigationConfig = new LibraryNavigationConfig(new AccountSettings(clientConfig), new PlayerSettings(clientConfig), experimentFlags, new ClientProvider(), featureFlags, new DeviceCapabilities(), new DurationFormatter(activity));
        this.displayHelper = new DeviceDisplayHelper(activity);
    }

    public void onCreate() {
        // Phones keep to portrait; tablets, and phones in landscape mode, follow the sensor.
        activity.setRequestedOrientation(DeviceDisplayHelper.isTabletMode(activity) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.setContentView(R.layout.music_activity);
        AccessibilityLayerContainerProvider.provideAccessibilityLayerContainer(activity).post(new ApplyInsetsRunnable(this));
    }
}
