package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MusicActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private void tap(String text) {
        assertTrue("No view shows " + text, Start.Host.tap(root(), text));
        ShadowLooper.idleMainLooper();
    }

    private void type(String text) {
        ((EditText) root().findFocus()).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private void enter() {
        ((EditText) root().findFocus()).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    private void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private boolean shows(String text) {
        return shows(root(), text);
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private SearchInputFragment input() {
        return (SearchInputFragment) activity.getFragmentManager().findFragmentByTag(SearchPages.INPUT);
    }

    @Test
    public void searchButtonOnTheTopLevelToolbarOpensTheSearchPageOnTheCatalogTab() {
        start();
        tap("Search");
        assertTrue(input().isVisible());
        assertEquals(SearchTab.MUSIC_SEARCH_CATALOG, input().tab);
        assertTrue(shows("Music catalog"));
        back();
        assertNull(input());
        assertTrue(shows("Listen again"));
    }

    private void back() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void offlineTheSearchButtonShowsOnlyWithSongFilesOnTheDeviceAndSearchesThem() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("search_enabled", false).commit();
        start();
        assertFalse(shows("Search") || Start.Host.tap(root(), "Search"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("search_enabled", true).commit();
        start();
        offline();
        tap("Explore");
        assertFalse(Start.Host.tap(root(), "Search"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("device_songs", "Morning demo|Aurora cover").commit();
        org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        tap("Library");
        tap("Search");
        assertEquals(SearchTab.MUSIC_SEARCH_SIDELOADED, input().tab);
        type("aur");
        enter();
        assertTrue(shows("Device files") && shows("Aurora cover"));
        assertFalse(shows("Morning demo"));
    }

    @Test
    public void typingShowsTheSuggestionsInTheirSectionsAndPickingOneSearches() {
        start();
        tap("Search");
        type("aur");
        assertTrue(shows("Songs") && shows("Slow Aurora") && shows("Artists") && shows("Aurora Lane"));
        assertFalse(shows("Albums"));
        tap("Aurora Lane");
        assertTrue(shows("Artist \u2022 1200K subscribers"));
        back();
        type("");
        assertTrue(shows("Recent searches") && shows("Aurora Lane"));
    }

    @Test
    public void aSearchShowsItsResultsItsCorrectionOrThatNothingWasFound() {
        start();
        tap("Search");
        type("Kindling");
        enter();
        assertTrue(shows("Song \u2022 Cedar & Smoke \u2022 Embers"));
        back();
        type("Woodsmok");
        enter();
        assertTrue(shows("Woodsmoke Waltz"));
        back();
        type("Kindlng");
        enter();
        assertTrue(shows("Showing results for Kindling") && shows("Search instead for Kindlng") && shows("Kindling"));
        tap("Search instead for Kindlng");
        assertTrue(shows("No results for \"Kindlng\""));
    }

    @Test
    public void failedSuggestionsAndSearchesShowTheirErrorsAndASlowSearchOffersTheDownloads() {
        start();
        tap("Search");
        offline();
        type("aur");
        assertTrue(shows("Couldn't load suggestions"));
        enter();
        assertTrue(shows("Network error"));
        assertTrue(input().searchEditText.isFocused());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        activity.peer().server.search.latencyMillis = 10000;
        activity.peer().downloadsStore.download("MPREtides");
        enter();
        ShadowLooper.idleMainLooper(SearchResultsFragment.SLOW_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(shows("The network is slow. Search your downloads instead?"));
        tap("Search downloads");
        assertTrue(shows("Downloads") && shows("Undertow"));
        assertFalse(shows("Polar Night"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(shows("Polar Night"));
    }

    @Test
    public void soundSearchButtonShowsItsStatusTextsWhileListeningAndStopsThemWhenPaused() {
        start();
        com.airbnb.lottie.LottieAnimationView ring = new com.airbnb.lottie.LottieAnimationView(activity);
        ring.setAnimation(anddea.youtube.music.R.raw.sound_search_button);
        com.airbnb.lottie.LottieAnimationView button = new com.airbnb.lottie.LottieAnimationView(activity);
        TextView hint = new TextView(activity);
        TextView status = new TextView(activity);
        SoundSearchButtonController controller = new SoundSearchButtonController(activity, ring, new com.airbnb.lottie.LottieAnimationView(activity), button,
                new com.airbnb.lottie.LottieAnimationView(activity), hint, status, new ListeningScheduler());
        controller.onListening();
        controller.onRecognizing();
        assertEquals(3, controller.getState());
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals("Play or hum a song", status.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("Listening\u2026", status.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("Keep going\u2026", status.getText().toString());
        controller.onPaused();
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals("Tap to search again", status.getText().toString());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Tap to search again", status.getText().toString());
        controller.onDisabled();
        assertFalse(button.isEnabled());
    }
}
