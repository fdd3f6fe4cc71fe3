/*
 * Checks how the main activity starts under Robolectric and what it reports once running. The
 * tests cover the resumed state and main frame, the accessibility layer providers, inset dispatch,
 * requested orientation on phones and tablets, the demo-mode setting, the start page the
 * navigation config picks, and menu eligibility. Each test builds a fresh activity through
 * start(). Preferences and settings written inside a test therefore reach only activities built,
 * or helpers asked, after the write.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /**
     * setup() takes the activity through create, start and resume and makes it visible, so callers
     * get a laid-out, resumed activity.
     */
    private static MusicActivity start() {
        return Robolectric.buildActivity(MusicActivity.class).setup().get();
    }

    @Test
    public void launcherReachesResumedWithItsMainFrame() {
        MusicActivity activity = start();
        assertTrue(activity.isResumed());
        View frame = activity.findViewById(R.id.fragment_container);
        assertTrue(frame.isShown());
        // assertSame requires both providers to hand back the very views of the activity's tree:
        // the container found by id, and the frame's parent as the layer view.
        assertSame(activity.findViewById(R.id.accessibility_layer_container), AccessibilityLayerContainerProvider.provideAccessibilityLayerContainer(activity));
        assertSame(frame.getParent(), AccessibilityLayerViewProvider.provideAccessibilityLayerView(activity));
    }

    @Test
    public void insetsAreDispatchedAgainOnTheLayerContainer() {
        MusicActivity activity = start();
        AtomicBoolean applied = new AtomicBoolean();
        // The listener only records that insets reached the decor view; it returns them unchanged
        // so dispatch goes on as normal.
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener((view, insets) -> {
            applied.set(true);
            return insets;
        });
        // The runnable is called directly, then 100 ms of looper time lets any dispatch it posted
        // run before the check.
        new ApplyInsetsRunnable(activity.peer()).run();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(applied.get());
    }

    @Test
    public void phonesKeepToPortraitUnlessLandscapeModeIsOn() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start().getRequestedOrientation());
        // commit() writes synchronously, so the second activity built on the next line already
        // reads the flag and leaves orientation unspecified instead of portrait.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("enable_landscape_mode", true).commit();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, start().getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1200dp")
    public void tabletsFollowTheSensorAndCountAsWide() {
        MusicActivity activity = start();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        assertTrue(DeviceDisplayHelper.isWideScreen(activity));
        assertFalse(DeviceDisplayHelper.isLandscapeTablet(activity));
    }

    @Test
    public void demoModeIsOnOnlyForTheValueOne() {
        MusicActivity activity = start();
        assertFalse(activity.peer().displayHelper.isDeviceDemoMode());
        // The same helper answers differently after the write, so it reads the global setting on
        // each call rather than keeping the first value.
        Settings.Global.putInt(activity.getContentResolver(), "device_demo_mode", 1);
        assertTrue(activity.peer().displayHelper.isDeviceDemoMode());
    }

    @Test
    public void startPageIsHomeOrTheAccountsOrTheSettingsOrDeviceFilesOffline() {
        MusicActivity activity = start();
        LibraryNavigationConfig config = activity.peer().navigationConfig;
        assertEquals("FEmusic_home", config.getStartBrowseId());
        AccountConfig account = new AccountConfig();
        // With bit 16 set in the account config's mask and a browse id given, the start page
        // follows the account instead of the default home page.
        account.bitField0 = 16;
        account.browseId = "FEmusic_explore";
        config.accountSettings.getConfig().accountConfig = account;
        assertEquals("FEmusic_explore", config.getStartBrowseId());
        // The start-page preference, once written, wins over the account's browse id.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("change_start_page", "FEmusic_charts").commit();
        assertEquals("FEmusic_charts", config.getStartBrowseId());
        // A null active network counts as offline, and offline wins over both the preference and
        // the account, sending the start to device files.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("FEmusic_library_sideloaded_tracks", config.getStartBrowseId());
    }

    @Test
    public void menuWithABlockedCommandIsNotEligible() {
        MusicActivity activity = start();
        LibraryNavigationConfig config = activity.peer().navigationConfig;
        MenuRenderer menu = new MenuRenderer();
        MenuItemRenderer item = new MenuItemRenderer();
        // The menu's one item has bit 2 of its mask set and a navigation item holding a bare
        // command; the check refuses it until the menuEligibility experiment flag is on.
        item.bitField0 = 2;
        item.navigationItem = new MenuNavigationItemRenderer();
        item.navigationItem.command = new Command();
        menu.items.add(item);
        assertFalse(config.isMenuEligible(menu));
        activity.peer().experimentFlags.menuEligibility = true;
        assertTrue(config.isMenuEligible(menu));
        ((Command) item.navigationItem.command).j.put(BlockedMenuCommand.extension.d, Boolean.TRUE);
        assertFalse(config.isMenuEligible(menu));
    }
}
