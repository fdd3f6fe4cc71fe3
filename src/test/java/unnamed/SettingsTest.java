/*
 * Robolectric tests that drive the settings screens, the song picker and the downloads pages
 * through real activities, finding and tapping views by the text they show, as a user would. Each
 * test builds its activity, taps through it, then checks which fragment fills a container, what
 * the default shared preferences hold, which intent was started or what text is on screen. The tap
 * helper idles the main looper before and after each tap, so the assertions see state after queued
 * transactions and dialogs have run. Some tests build a second activity in the same test to prove
 * a choice was stored in preferences and not only shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicPickerActivity;
import com.google.android.apps.youtube.music.settings.fragment.AboutPrefsFragmentCompat;
import com.google.android.apps.youtube.music.settings.fragment.GeneralPrefsFragmentCompat;
import com.google.android.apps.youtube.music.settings.fragment.OfflineSettingsFragmentCompat;
import com.google.android.apps.youtube.music.settings.fragment.SettingsHeadersFragmentCompat;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Taps the view showing the text, in the topmost window first, as the start command does. */
    private static void tap(String text) {
        // Idling first runs pending posts, so dialogs or popups queued by the previous step are
        // already in the window list.
        ShadowLooper.idleMainLooper();
        // The list is copied because Collections.reverse changes the list it is given; reversing
        // puts the newest window, such as a dialog, first, so its matching view wins over one with
        // the same text underneath.
        List<View> windows = new java.util.ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        // anyMatch stops at the first window where Start.Host.tap reports a hit, so at most one
        // view is tapped; if no window matches, the failure message names the text.
        assertTrue("No view shows " + text, windows.stream().anyMatch(window -> Start.Host.tap(window, text)));
        // Idling again lets the click's queued effects, such as fragment transactions or dialogs,
        // finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static SettingsActivity settings() {
        // setup() moves the activity through create, start, postCreate, resume and visible, so its
        // fragments are attached before any tap.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void settingsOpenOnTheirHeadersInOnePaneAndBackReturnsToThem() {
        // The default qualifiers give a narrow screen, so the single-pane controller is chosen and
        // the headers themselves fill R.id.content until a header replaces them.
        SettingsActivity activity = settings();
        assertTrue(activity.controller instanceof SinglePaneSettingsController);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof SettingsHeadersFragmentCompat);
        tap("About");
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof AboutPrefsFragmentCompat);
        assertEquals("About", activity.getTitle().toString());
        activity.onBackPressed();
        // The back press pops the back stack asynchronously; running pending transactions makes
        // the swap back to the headers visible to findFragmentById.
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof SettingsHeadersFragmentCompat);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void aWideScreenShowsTheHeadersBesideGeneralThenBesideThePageTapped() {
        // With the wide landscape qualifiers the two-pane controller is used: the headers keep
        // their own container while the content pane starts on General and then follows the tapped
        // header.
        SettingsActivity activity = settings();
        assertTrue(activity.controller instanceof TwoPaneSettingsController);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.headers_container) instanceof SettingsHeadersFragmentCompat);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof GeneralPrefsFragmentCompat);
        tap("Downloads");
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.headers_container) instanceof SettingsHeadersFragmentCompat);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof OfflineSettingsFragmentCompat);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.desired_page_padding);
        // On this wide screen the root view is also inset on the left by the desired_page_padding
        // dimension.
        assertEquals(padding, activity.findViewById(R.id.root_view).getPaddingLeft());
    }

    @Test
    public void downloadOverSwitchesTheLayoutAndRestrictionAndTheSwitchesAskBeforeTurningOff() {
        SettingsActivity activity = settings();
        tap("Downloads");
        OfflineSettingsFragmentCompat page = (OfflineSettingsFragmentCompat) activity.getFragmentManager().findFragmentById(R.id.content);
        // The threshold preference's layout resource, read from its field D, follows the Download
        // over choice: the plain layout before any change, the 5G layout after Any network.
        assertEquals(R.layout.auto_offline_tracks_preference, page.peer.autoOfflineTracksThresholdPreference.D);
        tap("Download over");
        tap("Any network");
        assertEquals(R.layout.auto_offline_tracks_5g_preference, page.peer.autoOfflineTracksThresholdPreference.D);
        // The policy reads the same default shared preferences that the dialog wrote, so it sees
        // the choice just made; Any network leaves downloads unrestricted.
        NetworkPolicyController policy = new NetworkPolicyController(PreferenceManager.getDefaultSharedPreferences(activity));
        assertFalse(policy.isNetworkRestricted());
        tap("Download over");
        // Wi-Fi or 5G keeps the 5G layout but makes the network policy restricted.
        tap("Wi-Fi or 5G");
        assertEquals(R.layout.auto_offline_tracks_5g_preference, page.peer.autoOfflineTracksThresholdPreference.D);
        assertTrue(policy.isNetworkRestricted());

        // Turning smart downloads on takes effect at once, while turning it off asks first: Cancel
        // keeps both the switch and the presenter's setting on, and only Turn off disables the
        // setting and logs the interaction event.
        TwoStatePreference smart = page.peer.smartDownloadsSwitch;
        tap("Smart downloads");
        assertTrue(smart.isChecked());
        assertTrue(page.presenter.smartDownloadsSetting.isEnabled());
        tap("Smart downloads");
        tap("Cancel");
        assertTrue(smart.isChecked());
        assertTrue(page.presenter.smartDownloadsSetting.isEnabled());
        tap("Smart downloads");
        tap("Turn off");
        assertFalse(page.presenter.smartDownloadsSetting.isEnabled());
        assertTrue(page.presenter.interactionLogger.events.contains("interaction 302068"));

        tap("Recent music");
        // A second settings activity reads the stored preferences, so the checks below prove the
        // switches and the layout choice were saved, not only shown on the first page.
        SettingsActivity again = settings();
        tap("Downloads");
        OfflineSettingsFragmentCompat kept = (OfflineSettingsFragmentCompat) again.getFragmentManager().findFragmentById(R.id.content);
        assertTrue(kept.peer.autoDownloadSwitch.isChecked());
        assertFalse(kept.peer.smartDownloadsSwitch.isChecked());
        assertEquals(R.layout.auto_offline_tracks_5g_preference, kept.peer.autoOfflineTracksThresholdPreference.D);
    }

    @Test
    public void termsOfServiceOpenTheirPage() {
        SettingsActivity activity = settings();
        tap("About");
        tap("Terms of Service");
        // Robolectric records started intents instead of launching them; this takes the one
        // started by the Terms of Service row.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.uri_youtube_terms), started.getDataString());
    }

    @Test
    public void aRestrictedAppIsWarnedOnItsDownloadSettingsAndEachShowingIsCounted() {
        SettingsActivity activity = settings();
        tap("Downloads");
        // Tapping only the activity's own window returns false rather than asserting, which shows
        // no warning is present while the app is not background restricted.
        assertFalse(Start.Host.tap(activity.getWindow().getDecorView(), "Battery restrictions may stop downloads"));
        // The shadow of the ActivityManager reports a background restriction; the page is then
        // closed and reopened twice, so the warning is shown twice.
        shadowOf(activity.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        activity.onBackPressed();
        tap("Downloads");
        activity.onBackPressed();
        tap("Downloads");
        // The warning's Settings action shows a toast and opens the system's app details screen at
        // its battery section for this package.
        tap("Settings");
        assertEquals("Allow background battery use for this app", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
        assertEquals("battery", started.getBundleExtra(":settings:show_fragment_args").getString(":settings:fragment_args_key"));
        // Idling first lets any queued impression write land before the count is read; two
        // showings give a count of 2.
        ShadowLooper.idleMainLooper();
        assertEquals(2, new ImpressionStore(PreferenceManager.getDefaultSharedPreferences(activity)).count(OfflineSettingsFragmentCompat.BATTERY_WARNING_ELEMENT));
    }

    @Test
    public void theSongPickerPreviewsTheSongTappedAndReturnsItsUriOnOk() throws Exception {
        // Three songs are stored in the device_songs preference, entries split by | and each
        // holding three fields split by /; the test later expects the second entry, Copper
        // Morning, to carry id 2.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("device_songs", "Harbour Lights/Aurora Lane/Tides|Copper Morning/The Brass Orchard/Orchard Groove|Embers at Dusk/Cedar & Smoke/Embers").commit();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Each media source reports a 30000 ms duration and no preparation delay, so the preview
        // player can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/audio");
        // The manifest must route a pick of an audio directory to the picker, not to some other
        // activity.
        assertEquals(MusicPickerActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        MusicPickerActivity activity = Robolectric.buildActivity(MusicPickerActivity.class, pick).setup().get();
        // OK with no song selected leaves the picker open.
        tap("OK");
        assertFalse(activity.isFinishing());
        tap("Embers at Dusk");
        assertTrue(activity.peer.mediaPlayer.isPlaying());
        // Tapping another row moves the preview to that song, whose id is 2 as the second stored
        // entry.
        tap("Copper Morning");
        assertTrue(activity.peer.mediaPlayer.isPlaying());
        assertEquals(2L, activity.peer.playingId);
        // Tapping the playing row again stops the preview and releases the player, leaving the
        // field null.
        tap("Copper Morning");
        assertNull(activity.peer.mediaPlayer);
        // The selection outlives the stopped preview: OK returns RESULT_OK with the content URI of
        // song 2.
        tap("OK");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("content://media/external/audio/media/2", shadowOf(activity).getResultIntent().getDataString());

        // A second picker shows that Cancel finishes with RESULT_CANCELED even after a song was
        // tapped.
        MusicPickerActivity cancelled = Robolectric.buildActivity(MusicPickerActivity.class, pick).setup().get();
        tap("Harbour Lights");
        tap("Cancel");
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void aDownloadsSectionReloadsWithTheDownloadedIds() {
        com.google.android.apps.youtube.music.activities.MusicActivity activity = Robolectric.buildActivity(com.google.android.apps.youtube.music.activities.MusicActivity.class).setup().get();
        // With nothing downloaded, the offline section shows its empty-state text.
        activity.peer().pageController.navigate("FEmusic_offline", false);
        ShadowLooper.idleMainLooper();
        View page = activity.findViewById(R.id.fragment_container);
        assertTrue(showsText(page, "No downloads yet"));
        activity.peer().downloadsStore.download("MPREtides");
        // The reload endpoint is attached to a plain Command through its extension, so the command
        // router dispatches it to the handler for that section.
        PodcastDownloadsReloadEndpoint reload = new PodcastDownloadsReloadEndpoint();
        reload.sectionId = "FEmusic_offline";
        reload.bitField = 1;
        Command command = new Command();
        PodcastDownloadsReloadEndpoint.extension.set(command, reload);
        // The handler fills this map: after routing it holds the downloaded ids under
        // DOWNLOADED_IDS, here just MPREtides.
        java.util.Map<Object, Object> args = new java.util.HashMap<>();
        activity.peer().commandRouter.navigate(command, args);
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.List.of("MPREtides"), args.get(DownloadsReloadHandler.DOWNLOADED_IDS));
        // The container is looked up again because the reloaded page may have replaced its views;
        // the album now shows and the empty-state text is gone.
        assertTrue(showsText(activity.findViewById(R.id.fragment_container), "Tides"));
        assertFalse(showsText(activity.findViewById(R.id.fragment_container), "No downloads yet"));
    }

    @Test
    public void theDownloadsPagesListWhatIsKeptWithItsStateAndFollowItsChanges() {
        com.google.android.apps.youtube.music.activities.MusicActivity activity = Robolectric.buildActivity(com.google.android.apps.youtube.music.activities.MusicActivity.class).setup().get();
        activity.peer().pageController.navigate("FEmusic_offline", false);
        tap("Songs");
        View page = activity.findViewById(R.id.fragment_container);
        assertTrue(showsText(page, "Nothing here is downloaded yet"));
        // The page follows the downloads store without a new navigation; after idling it lists the
        // album's songs with their artist and Downloaded state.
        activity.peer().downloadsStore.download("MPREtides");
        ShadowLooper.idleMainLooper();
        page = activity.findViewById(R.id.fragment_container);
        assertTrue(showsText(page, "Undertow"));
        assertTrue(showsText(page, "Aurora Lane \u2022 Downloaded"));
        MusicServer.Album tides = activity.peer().server.albums.get("MPREtides");
        // The expected subtitle is derived from the server's album: for example three songs of 200
        // s each give "3 songs •" followed by DurationDescriber's text for 600 seconds.
        int seconds = tides.songs.stream().mapToInt(song -> song.seconds).sum();
        assertTrue(showsText(page, tides.songs.size() + " songs \u2022 " + DurationDescriber.describe(activity.getResources(), java.time.Duration.ofSeconds(seconds))));

        activity.onBackPressed();
        // After back, the Smart downloads tab stays empty until its preference is set; it then
        // lists the chart's first song and sums the first SMART_DOWNLOADS chart songs the same
        // way.
        tap("Smart downloads");
        assertTrue(showsText(activity.findViewById(R.id.fragment_container), "Nothing here is downloaded yet"));
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(activity.getString(R.string.pref_smart_downloads_key), true).commit();
        ShadowLooper.idleMainLooper();
        page = activity.findViewById(R.id.fragment_container);
        assertTrue(showsText(page, activity.peer().server.chart().get(0).title));
        assertTrue(showsText(page, DownloadsRepository.SMART_DOWNLOADS + " songs \u2022 " + DurationDescriber.describe(activity.getResources(), java.time.Duration.ofSeconds(activity.peer().server.chart().subList(0, DownloadsRepository.SMART_DOWNLOADS).stream().mapToInt(song -> song.seconds).sum()))));
    }

    @Test
    public void aPlaylistKeptOnTheDeviceIsServedWithItsSongsAndAnEpisodeListCountsEpisodes() {
        com.google.android.apps.youtube.music.activities.MusicActivity activity = Robolectric.buildActivity(com.google.android.apps.youtube.music.activities.MusicActivity.class).setup().get();
        MusicDownloadsBlock block = activity.peer().pageController.downloadsBlock;
        MusicServer.Playlist playlist = activity.peer().server.playlists.values().iterator().next();
        java.util.List<Object> pages = new java.util.ArrayList<>();
        java.util.List<Object> errors = new java.util.ArrayList<>();
        ResponseCallback callback = new ResponseCallback() {
            public void onResponse(Object response) { pages.add(response); }
            public void onError(RequestException error) { errors.add(error); }
            public void onFinished() {}
        };
        // A playlist not kept on the device fails with one error and no page.
        block.onPlaylistRequest(new PlaylistRequest(playlist.id), callback);
        assertEquals(1, errors.size());
        activity.peer().downloadsStore.download(playlist.id);
        block.onPlaylistRequest(new PlaylistRequest(playlist.id), callback);
        // pages.get(0) is the response to the second request, because the first produced only an
        // error.
        BrowseResponse response = (BrowseResponse) pages.get(0);
        MusicShelfRenderer shelf = (MusicShelfRenderer) response.tabs.get(0).getContent().getSections().get(0);
        assertEquals(playlist.songs.size(), shelf.contents.size());
        assertEquals(playlist.title, response.tabs.get(0).getContent().renderer.title);

        PlaylistModel episodes = DownloadsRepository.model("PPSE", "Episodes", 2);
        // With one item passed in, the size text uses the singular form "1 episode", and the
        // details also carry twelve month names.
        MusicStrings strings = block.buildPlaylistDetails(episodes, java.util.List.of(activity.peer().server.songs.values().iterator().next()));
        assertEquals("1 episode", strings.sizeAndDurationText);
        assertEquals(12, strings.monthNames.size());
        assertTrue((strings.bitField1 & 0x80) != 0);
    }

    /**
     * Depth-first search that matches only a TextView whose text equals the string exactly, unlike
     * findViewsWithText, which matches substrings ignoring case. isShown also checks every
     * ancestor, so a hidden subtree is rejected at its root without visiting its children.
     */
    private static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
