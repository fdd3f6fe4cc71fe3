package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private static MusicActivity start() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The page on top of the fragment container. */
    private static PageFragment shown(MusicActivity activity) {
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(R.id.fragment_container);
        View top = container.getChildAt(container.getChildCount() - 1);
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment.getView() == top) return (PageFragment) fragment;
        }
        return null;
    }

    private static void tapTab(MusicActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.pivot_bar)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether a text view under the view shows the text. */
    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 600, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void appOpensOnHomeWithTheServersShelvesUnderItsToolbar() {
        MusicActivity activity = start();
        PageFragment page = shown(activity);
        assertTrue(page instanceof TopLevelBrowseFragment);
        assertEquals("FEmusic_home", page.browseModel.getBrowseId());
        View view = page.getView();
        assertTrue(view.findViewById(R.id.toolbar).isShown());
        assertTrue(showsText(view, activity.peer().server.songs.get("s6").title));
        assertTrue(showsText(view, "Evening favourites"));
        assertEquals("FEmusic_home", activity.peer().pivotBar.getSelected());
    }

    @Test
    public void bottomBarSwitchesPagesAndBackReturnsToTheOpenPage() {
        MusicActivity activity = start();
        PageFragment home = shown(activity);
        tapTab(activity, 2);
        PageFragment library = shown(activity);
        assertEquals("FEmusic_library_landing", library.browseModel.getBrowseId());
        assertEquals(4, ((TopLevelBrowseFragment) library).tabsController.tabs.size());
        tapTab(activity, 0);
        // Home is open already: the back stack returns to it, and the library page leaves.
        assertSame(home, shown(activity));
        assertFalse(library.isAdded());
        tapTab(activity, 1);
        assertEquals("FEmusic_explore", shown(activity).browseModel.getBrowseId());
        activity.onBackPressed();
        assertSame(home, shown(activity));
        assertEquals("FEmusic_home", activity.peer().pivotBar.getSelected());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsAndAFailedLoadShowsRetryThatLoadsIt() {
        MusicActivity activity = start();
        activity.peer().server.playlist("Morning run");
        View home = shown(activity).getView();
        assertFalse(showsText(home, "Morning run"));
        pull(home.findViewWithTag("swipe-to-refresh"));
        assertTrue(showsText(shown(activity).getView(), "Morning run"));

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapTab(activity, 1);
        View explore = shown(activity).getView();
        assertTrue(explore.findViewById(R.id.error_view).isShown());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(true);
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        explore.findViewById(R.id.retry_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(explore.findViewById(R.id.error_view).isShown());
        assertTrue(showsText(explore, "Northern Lights"));
    }

    @Test
    public void aFirstRunOpensTheOnboardingPage() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("first_run", true).commit();
        MusicActivity activity = start();
        PageFragment page = shown(activity);
        assertTrue(page instanceof OnboardingBrowseFragment);
        assertNotNull(page.getView().findViewById(R.id.browse_content));
    }
}
