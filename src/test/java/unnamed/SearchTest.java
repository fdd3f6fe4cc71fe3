/*
 * Robolectric tests that drive search and voice search by visible text. start builds the activity,
 * tap acts on a view showing a text, and type and enter act on the focused field, each followed by
 * running the main looper. shows looks only at views on screen and needs a whole-text match, so
 * hidden views and longer texts don't count. Preferences written before start choose whether
 * search is offered, which device songs exist and the voice mode, and offline removes the network.
 * Fragments are found by their tags to read their tab, query and state.
 */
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

    /**
     * Called by each test rather than before it, so preferences can be written first; calling it
     * again builds a new activity.
     */
    private void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private void tap(String text) {
        // Start.Host.tap reports whether it found and tapped a view showing the text; the failure
        // message names that text.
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
        // With no active network info, the app sees no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private boolean shows(String text) {
        return shows(root(), text);
    }

    private static boolean shows(View view, String text) {
        // Hidden subtrees are skipped, and a TextView matches only if its whole text equals the
        // string.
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
        // Returns null once the input fragment has been removed, which the back step relies on.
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
        // With search_enabled false the search button is neither shown nor tappable.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("search_enabled", false).commit();
        start();
        assertFalse(shows("Search") || Start.Host.tap(root(), "Search"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("search_enabled", true).commit();
        start();
        offline();
        // While offline, Explore offers no search button.
        tap("Explore");
        assertFalse(Start.Host.tap(root(), "Search"));
        // Two device song names are stored and MediaStoreProvider is registered under the "media"
        // authority, after which Library offers search on the sideloaded tab.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("device_songs", "Morning demo|Aurora cover").commit();
        org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        tap("Library");
        tap("Search");
        assertEquals(SearchTab.MUSIC_SEARCH_SIDELOADED, input().tab);
        type("aur");
        enter();
        // "aur" matches Aurora cover but not Morning demo.
        assertTrue(shows("Device files") && shows("Aurora cover"));
        assertFalse(shows("Morning demo"));
    }

    @Test
    public void typingShowsTheSuggestionsInTheirSectionsAndPickingOneSearches() {
        start();
        tap("Search");
        type("aur");
        // "aur" fills the Songs and Artists sections and shows no Albums section.
        assertTrue(shows("Songs") && shows("Slow Aurora") && shows("Artists") && shows("Aurora Lane"));
        assertFalse(shows("Albums"));
        // Picking the artist suggestion opens that artist's page.
        tap("Aurora Lane");
        assertTrue(shows("Artist \u2022 1200K subscribers"));
        back();
        // Clearing the field shows recent searches, which now hold the picked suggestion.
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
        // The partial word still finds Woodsmoke Waltz.
        type("Woodsmok");
        enter();
        assertTrue(shows("Woodsmoke Waltz"));
        back();
        // A misspelt query shows results for the corrected word and a link back to the query as
        // typed, which finds nothing.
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
        // Offline, suggestions fail with their own message, a search shows a network error, and
        // the field keeps focus.
        assertTrue(shows("Couldn't load suggestions"));
        enter();
        assertTrue(shows("Network error"));
        assertTrue(input().searchEditText.isFocused());
        // Restores a connected Wi-Fi network before the slow search.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // With a 10 s search latency, advancing the clock by SLOW_MILLIS shows the slow-network
        // prompt before results arrive.
        activity.peer().server.search.latencyMillis = 10000;
        activity.peer().downloadsStore.download("MPREtides");
        enter();
        ShadowLooper.idleMainLooper(SearchResultsFragment.SLOW_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(shows("The network is slow. Search your downloads instead?"));
        tap("Search downloads");
        // Searching downloads finds Undertow in the downloaded album; Polar Night stays absent
        // even after the 10 s latency passes.
        assertTrue(shows("Downloads") && shows("Undertow"));
        assertFalse(shows("Polar Night"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(shows("Polar Night"));
    }

    private VoiceSearchFragment openVoiceSearch(String mode, String heard) {
        // Mode and heard words are written before the activity is built, and the microphone
        // permission is granted.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("voice_search_mode", mode).putString("voice_heard", heard).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        start();
        tap("Search");
        tap("Voice search");
        return voiceSearch();
    }

    private VoiceSearchFragment voiceSearch() {
        return (VoiceSearchFragment) activity.getFragmentManager().findFragmentByTag(VoiceSearchPages.TAG);
    }

    private static View sheet(VoiceSearchFragment fragment) {
        // The sheet is the decor view of the fragment's dialog window.
        return fragment.getDialog().getWindow().getDecorView();
    }

    @Test
    public void theMicShowsTheWordsAsHeardThenSearchesAndTheLanguagePromptShowsOnce() {
        VoiceSearchFragment voice = openVoiceSearch("voice", "aurora lane");
        assertTrue(voice.listening);
        assertTrue(shows(sheet(voice), "English (United States)"));
        assertTrue(voice.startCommandHandler.isShowing());
        // After 900 ms the heard words split into a stable "aurora" and an unstable "lane"; one
        // more second closes the sheet and searches for the whole phrase.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertEquals("aurora", voice.stableRecognizedText.getText().toString());
        assertEquals("lane", voice.unstableRecognizedText.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(voiceSearch());
        assertTrue(shows("Salt and Silver"));
        assertEquals("aurora lane", ((SearchResultsFragment) activity.getFragmentManager().findFragmentByTag(SearchPages.RESULTS)).searchState.query);
        back();
        // Reopening voice search no longer shows the language prompt.
        tap("Voice search");
        assertFalse(voiceSearch().startCommandHandler.isShowing());
    }

    @Test
    public void theAskPageSendsTheWordsShowsTheAnswerAndResetsItsInput() {
        VoiceSearchFragment ask = openVoiceSearch("ask", "");
        // Ask mode starts without listening and waits for typed words.
        assertFalse(ask.listening);
        ask.textInput.setText("songs by aurora lane");
        ShadowLooper.idleMainLooper();
        assertTrue(Start.Host.tap(sheet(ask), "Send"));
        ShadowLooper.idleMainLooper();
        assertEquals("For \"songs by aurora lane\": Polar Night by Aurora Lane, Glass Harbour by Aurora Lane, Slow Aurora by Aurora Lane.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After sending, the field is empty, still enabled, and its hint changes to the follow-up
        // prompt.
        assertEquals("", ask.textInput.getText().toString());
        assertTrue(ask.textInput.isEnabled());
        assertEquals("Ask a follow-up", ask.textInput.getHint().toString());
    }

    @Test
    public void soundSearchAnimatesWhileListeningThenOpensTheSongOrSaysNoneWasFound() {
        VoiceSearchFragment sound = openVoiceSearch("sound", "Humming tune");
        com.airbnb.lottie.LottieAnimationView ring = sheet(sound).findViewById(anddea.youtube.music.R.id.sound_search_ring);
        TextView status = sheet(sound).findViewById(anddea.youtube.music.R.id.sound_search_state_text);
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(View.VISIBLE, sheet(sound).findViewById(anddea.youtube.music.R.id.sound_search_pulse).getVisibility());
        assertEquals("Play or hum a song", status.getText().toString());
        // The status reads "Listening…" after 2 s; after 2 more, with "Humming tune" heard, a
        // toast says no song was found and the ring hides.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("Listening\u2026", status.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("No song found. Try again when the music is louder.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals("Tap to search again", status.getText().toString());
        // With a known song title heard, tapping again brings the ring back, and after 4 s the
        // sheet closes and the song's page shows.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("voice_heard", "Slow Aurora").commit();
        assertTrue(Start.Host.tap(sheet(sound), "Sound search"));
        assertEquals(View.VISIBLE, ring.getVisibility());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(voiceSearch());
        assertTrue(shows("Slow Aurora") && shows("Aurora Lane"));
    }
}
