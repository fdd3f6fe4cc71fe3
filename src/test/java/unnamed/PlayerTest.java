/*
 * Plays songs through the running activity by tapping visible text, then checks the mini player,
 * the now-playing page, its actions, the queue and cast state. The checks read the peer's engine,
 * server records, state store and playback service. Each test gets a fresh activity in start(),
 * and both tap helpers idle the main looper after every tap so posted work finishes before the
 * next assertion. Dialogs and popups sit in their own windows, so tapInWindows searches window
 * views from the newest down. Tests that depend on time advance the looper's clock to move the
 * playback position and end songs.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The player: a tapped song plays in the mini player and on the now-playing page, through the running app. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MusicActivity activity;
    /**
     * The peer gives the tests the player engine, server records, state store, playback service
     * and cast session that the assertions read.
     */
    private MusicActivityPeer peer;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
    }

    private void tap(String text) {
        // The text doubles as the assertion message, so a failed tap names the text that no view
        // showed.
        assertTrue(text, Start.Host.tap(activity.getWindow().getDecorView(), text));
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        // Limiting the lookup to the watch-while layout keeps a view with the same id elsewhere in
        // the window from being read.
        return ((TextView) activity.findViewById(R.id.watch_while_layout).findViewById(id)).getText().toString();
    }

    @Test
    public void tappedSongOpensTheMiniPlayerAndPlayPauseChangesTheState() {
        // Before any tap the mini player already exists and shows its placeholder title.
        assertEquals("Nothing is playing", text(R.id.mini_player_title));
        tap("Undertow");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mini_player).getVisibility());
        assertEquals("Undertow", text(R.id.mini_player_title));
        assertEquals("Aurora Lane", text(R.id.mini_player_subtitle));
        assertTrue(peer.playerEngine.isPlaying());
        // The server's history puts the song just played first, here id s4 for the tapped song.
        assertEquals("s4", peer.server.history.get(0));
        tap("Pause");
        assertFalse(peer.playerEngine.isPlaying());
        tap("Play");
        assertTrue(peer.playerEngine.isPlaying());
    }

    @Test
    public void miniPlayerExpandsToTheNowPlayingPageBackCollapsesItAndASwipeDismissesIt() {
        tap("Undertow");
        // Tapping the artist line in the mini player expands it to the now-playing page.
        tap("Aurora Lane");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.now_playing_page).getVisibility());
        assertEquals("Undertow", text(R.id.title));
        assertEquals("Aurora Lane", text(R.id.artist));
        ViewGroup actions = activity.findViewById(R.id.video_action_bar);
        // The first action shows the bare like count as its text and spells it out as "78 likes"
        // for accessibility; the next three show their labels.
        assertEquals("78", ((TextView) actions.getChildAt(0)).getText().toString());
        assertEquals("78 likes", actions.getChildAt(0).getContentDescription().toString());
        assertEquals("Dislike", ((TextView) actions.getChildAt(1)).getText().toString());
        assertEquals("Save", ((TextView) actions.getChildAt(2)).getText().toString());
        assertEquals("Share", ((TextView) actions.getChildAt(3)).getText().toString());
        assertEquals(ExpandState.MAXIMIZED_NOW_PLAYING, peer.playerStateStore.getState());
        // Back first collapses the page to the mini player rather than leaving the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.now_playing_page).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mini_player).getVisibility());
        // Pulling the mini player dismisses the whole player: the layout goes, playback stops and
        // the store moves to DISMISSED.
        Start.Host.pull(activity.findViewById(R.id.mini_player));
        assertEquals(View.GONE, activity.findViewById(R.id.watch_while_layout).getVisibility());
        assertFalse(peer.playerEngine.isPlaying());
        assertEquals(ExpandState.DISMISSED, peer.playerStateStore.getState());
    }

    @Test
    public void likesGoToTheServerAndDislikingThePlayingSongSkipsIt() {
        tap("Library");
        tap("Evening favourites");
        tap("Glass Harbour");
        tap("Aurora Lane");
        ViewGroup badges = activity.findViewById(R.id.watch_while_layout).findViewById(R.id.subtitle_badges_container);
        // The liked song shows one badge; it must be gone once the like is removed.
        assertEquals(1, badges.getChildCount());
        // The like button is found by its number: it reads 122 while the song is liked, 121 after
        // this tap removes the like, and tapping 121 likes it again.
        tap("122");
        assertFalse(peer.server.likes.contains("s2"));
        assertEquals(0, badges.getChildCount());
        tap("121");
        assertTrue(peer.server.likes.contains("s2"));
        // A dislike replaces the like on the server and, since the disliked song is the one
        // playing, the player moves to the next song and keeps playing.
        tap("Dislike");
        assertTrue(peer.server.dislikes.contains("s2"));
        assertFalse(peer.server.likes.contains("s2"));
        assertEquals("Horn Section Sunday", text(R.id.title));
        assertTrue(peer.playerEngine.isPlaying());
    }

    @Test
    public void saveOnTheNowPlayingPageSavesThePlayingSongToThePickedPlaylist() {
        tap("Undertow");
        tap("Aurora Lane");
        tap("Save");
        // The playlist picker opens in its own window, so the tap must search all windows rather
        // than the activity's decor view.
        tapInWindows("Road trip");
        // get() fails the test outright if the server has no playlist with this title.
        MusicServer.Playlist roadTrip = peer.server.playlists.values().stream().filter(playlist -> playlist.title.equals("Road trip")).findFirst().get();
        assertEquals("s4", roadTrip.songs.get(0).id);
    }

    @Test
    public void songVideoSwitchChangesTheModeWhereTheSongHasAVideoAndTheCastChipMoves() {
        tap("Polar Night");
        tap("Aurora Lane");
        View chip = activity.findViewById(R.id.mdx_chip_cloud_chip);
        // "Video" and "Song" are the two labels of the mode switch on the now-playing page.
        tap("Video");
        assertTrue(peer.playbackService.videoMode);
        // The cast chip's left margin follows the mode: the video margin in video mode, the audio
        // side margin in song mode.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_video_left_margin),
                ((ViewGroup.MarginLayoutParams) chip.getLayoutParams()).leftMargin);
        tap("Song");
        assertFalse(peer.playbackService.videoMode);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_audio_side_margin),
                ((ViewGroup.MarginLayoutParams) chip.getLayoutParams()).leftMargin);
        // Back collapses the page so the next song can be tapped on the screen beneath.
        activity.onBackPressed();
        tap("Undertow");
        tap("Aurora Lane");
        tap("Video");
        // For a song with no video, the switch leaves song mode on and explains why in a toast.
        assertFalse(peer.playbackService.videoMode);
        assertEquals("This song has no video", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the text in the topmost window that shows it, as the start command does. */
    private void tapInWindows(String text) {
        // The list is copied before reversing so the window manager's own list is left as it is;
        // reversed, the newest window is tried first.
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        // anyMatch stops at the first window where a tap lands, so text shown in several windows
        // is tapped only in the topmost.
        assertTrue(text, windows.stream().anyMatch(window -> Start.Host.tap(window, text)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startingARadioFromASongsMenuToastsThatItStartsOrThatItCouldNot() {
        // Tapped straight after launch, so this Menu is the first one the topmost window shows on
        // the starting screen.
        tapInWindows("Menu");
        tapInWindows("Start radio");
        assertEquals("Starting radio", ShadowToast.getTextOfLatestToast());
        // Starting the radio fills the engine's queue, here with nine entries.
        assertEquals(9, peer.playerEngine.queue.size());
        // With no active network, the second start must fail with its own toast and leave the
        // current video id unchanged.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        String playing = peer.playbackService.getCurrentVideoId();
        tapInWindows("Menu");
        tapInWindows("Start radio");
        assertEquals("Couldn't start radio", ShadowToast.getTextOfLatestToast());
        assertEquals(playing, peer.playbackService.getCurrentVideoId());
    }

    @Test
    public void upNextRowsTakeThePlayerPagePadding() {
        tap("Library");
        tap("Evening favourites");
        tap("Glass Harbour");
        // The sheet's Up next tab, under the queue's header.
        RecyclerView upNext = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.player_bottom_sheet)).getChildAt(1);
        BoundAdapter adapter = (BoundAdapter) upNext.getAdapter();
        assertEquals(3, adapter.getItemCount());
        InteractionContext context = new InteractionContext();
        // Every decorator writes into the same context for position 0, getting the adapter's items
        // through a method reference.
        for (InteractionContextDecorator decorator : adapter.decorators) decorator.decorate(context, adapter::getItems, 0);
        // -1 is the fallback for a missing key, so reading 0 shows the background colour was set
        // to 0 rather than left out.
        assertEquals(0, context.getInt("backgroundColor", -1));
        assertTrue(context.getBoolean("isPlayerPage"));
        assertEquals(peer.navigationConfig.getHorizontalPadding(activity), context.getInt("pagePadding", -1));
        // A null shows that no width override was set for these rows.
        assertEquals(null, context.get("shelfItemWidthOverridePx"));
    }

    @Test
    public void whileACastSessionPlaysTheMiniPlayerSaysWhereItPlays() {
        tap("Undertow");
        // The mini player's cast button opens the device picker, where a device is picked.
        activity.findViewById(R.id.mini_player_media_route_button).performClick();
        ShadowLooper.idleMainLooper();
        tapInWindows("Living room TV");
        // The subtitle turns to the connecting text as soon as a device is picked, before the
        // session connects.
        assertEquals("Connecting to Living room TV", text(R.id.mini_player_subtitle));
        // Even after connecting the route by hand, the connecting text stays until two seconds of
        // looper time have run.
        peer.castSession.connect(peer.castSession.router.routes.stream().filter(route -> route.name.equals("Living room TV")).findFirst().get());
        assertEquals("Connecting to Living room TV", text(R.id.mini_player_subtitle));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Playing on Living room TV", text(R.id.mini_player_subtitle));
        // While casting, the title joins song and artist with a bullet (U+2022) and the subtitle
        // names the device.
        assertEquals("Undertow \u2022 Aurora Lane", text(R.id.mini_player_title));
        assertEquals("Playing on Living room TV", text(R.id.container_text));
        peer.castSession.disconnect();
        // Disconnecting restores the artist in the subtitle at once, with no looper idle.
        assertEquals("Aurora Lane", text(R.id.mini_player_subtitle));
    }

    @Test
    public void theQueueMovesOnWhenASongEndsAndStopsAtItsEnd() {
        tap("Library");
        tap("Evening favourites");
        tap("Woodsmoke Waltz");
        // Position is in milliseconds, so after 100 s of clock it must lie within one second of
        // 100,000.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(Math.abs(peer.playerEngine.position() - 100_000) < 1000);
        // 110 s more carries playback past the song's end; the song stays in the mini player and
        // playback stops rather than moving on.
        ShadowLooper.idleMainLooper(110, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Woodsmoke Waltz", text(R.id.mini_player_title));
        assertFalse(peer.playerEngine.isPlaying());
        tap("Glass Harbour");
        // After 190 s the queue has moved from the tapped song to the next one, whose id s6 is now
        // the newest history entry.
        ShadowLooper.idleMainLooper(190, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Horn Section Sunday", text(R.id.mini_player_title));
        assertEquals("s6", peer.server.history.get(0));
    }
}
