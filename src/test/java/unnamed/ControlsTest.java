/*
 * Robolectric tests that drive the running music activity the way a user does, by tapping or
 * touching views found by their text or description, and then check the player engine's state and
 * what the player shows. Before each test, start builds a new activity, keeps its peer (a handle
 * on the engine, services and page controller), and taps a song's title so a song is playing. The
 * tap and touch helpers search windows topmost first and then idle the main looper, so click
 * handlers and fragment work posted by the gesture have run before any assertion. The full-screen
 * tests share fullScreenControls, which moves the looper's clock past the controls' hide delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The player's controls, speed slider and subtitle picker, through the running app with a song playing. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private MusicActivity activity;
    /**
     * Gives assertions direct access to the engine's fields, and lets tests start playback,
     * navigate or remove queue items without going through views.
     */
    private MusicActivityPeer peer;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first tap.
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
        // Taps the song's title so every test begins with it playing.
        tap("Undertow");
    }

    /** Taps the view that shows the text or is described by it, in the topmost window first, as the start command does. */
    private void tap(String text) {
        // Reversing a new list leaves the window manager's own list in its order.
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        // Windows are listed in the order they were added, so after reversing, sheets and dialogs
        // over the activity are searched before it.
        Collections.reverse(windows);
        // anyMatch stops at the first window where the tap lands; passing the text as the message
        // makes a failed tap name what was missing.
        assertTrue(text, windows.stream().anyMatch(window -> Start.Host.tap(window, text)));
        ShadowLooper.idleMainLooper();
    }

    /** The view in a window over the activity's that shows the text. */
    private View inSheet(String text) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            ArrayList<View> found = new ArrayList<>();
            // Skips the activity's own window and any hidden one, so text in the main layout under
            // a sheet never matches; the first match in manager order wins, and null means no
            // sheet shows the text.
            if (window != activity.getWindow().getDecorView() && window.isShown()) window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    private boolean checked(String row) {
        // The row's parent holds the check icon, which is visible only for the selected entry; a
        // missing row throws here.
        return ((View) inSheet(row).getParent()).findViewById(R.id.list_item_icon_primary).getVisibility() == View.VISIBLE;
    }

    private void expand() {
        // Tapping "Aurora Lane" is the step each test takes before reaching the player's controls.
        tap("Aurora Lane");
    }

    @Test
    public void shuffleAndRepeatButtonsChangeThePlayerAndShowIt() {
        expand();
        // The button is described by its current state, so "Shuffle off" is the one to tap to turn
        // shuffle on.
        tap("Shuffle off");
        assertTrue(peer.playerEngine.shuffle);
        // A queue started with shuffle on shuffles too, and turning it off puts its order back.
        peer.playbackService.play("s1", "MPREnorthern");
        tap("Shuffle on");
        assertFalse(peer.playerEngine.shuffle);
        // With shuffle off again, the queue reads s1, s2, s3, in the queue's own order.
        assertEquals(java.util.Arrays.asList("s1", "s2", "s3"), peer.playerEngine.queue.stream().map(track -> track.id).collect(java.util.stream.Collectors.toList()));
        tap("Repeat off");
        // Repeat steps from 0 to 1 to the next mode and back to 0: three taps from "Repeat off"
        // end at 0, and each label names the mode in force when tapped.
        assertEquals(1, peer.playerEngine.repeat);
        tap("Repeat all");
        tap("Repeat one");
        assertEquals(0, peer.playerEngine.repeat);
        // Nothing here changes the speed, so the rate button still reads 1 followed by the
        // multiplication sign.
        assertEquals("1\u00d7", ((TextView) activity.findViewById(R.id.playback_rate_text_button)).getText().toString());
    }

    @Test
    public void speedSliderOffersHalfToDoubleAndTheChosenSpeedIsThePlayers() {
        expand();
        tap("Playback speed");
        // The slider labels the normal speed with both its value and the word, separated by a
        // bullet.
        assertEquals("1\u00d7 \u2022 Normal", ((TextView) inSheet("Normal")).getText().toString());
        tap("2");
        assertEquals(2f, peer.playerEngine.speed, 0f);
        // At the top of the range the up button says so and does no more.
        tap("Fastest speed reached");
        assertEquals(2f, peer.playerEngine.speed, 0f);
        tap("Decrease playback speed");
        // One step down from 2 gives 1.95, a 0.05 step; the 0.001 delta allows for float rounding.
        assertEquals(1.95f, peer.playerEngine.speed, 0.001f);
        assertEquals("1.95\u00d7", ((TextView) activity.findViewById(R.id.playback_rate_text_button)).getText().toString());
    }

    @Test
    public void speedSliderTakesTheServersRange() {
        // Committed before the activity is built, so the slider is set up from this range rather
        // than the default one.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("speed_range", "25,300,25,300").commit();
        expand();
        tap("Playback speed");
        // No mark labelled 1.5 appears in this range, and null from inSheet proves it.
        assertNull(inSheet("1.5"));
        tap("3");
        assertEquals(3f, peer.playerEngine.speed, 0f);
    }

    @Test
    public void subtitlePickerChecksTheTrackInForceAndAPickSetsIt() {
        tap("Menu");
        tap("Subtitles");
        // With no track picked yet, the "off" row is the checked one.
        assertTrue(checked("Turn off subtitles"));
        assertFalse(checked("Spanish"));
        tap("Spanish");
        // The picker is opened again so the check marks are read from a new sheet that reflects
        // the pick.
        tap("Menu");
        tap("Subtitles");
        assertFalse(checked("Turn off subtitles"));
        assertTrue(checked("Spanish"));
    }

    @Test
    public void subtitlePickerShowsInTheRowMenusSheetItsRowsReadable() {
        tap("Menu");
        tap("Subtitles");
        TextView row = (TextView) inSheet("Spanish");
        // The picker is shown as a MenuBottomSheetDialog under the tag "subtitles".
        assertTrue(activity.getFragmentManager().findFragmentByTag("subtitles") instanceof MenuBottomSheetDialog);
        // The sheet's root takes the raised background and its rows the primary text colour, both
        // resolved from the activity's theme.
        assertEquals(ThemeAttributeResolver.resolveColor(activity, R.attr.ytRaisedBackground), ((ColorDrawable) row.getRootView().getBackground()).getColor());
        assertEquals(ThemeAttributeResolver.resolveColor(activity, R.attr.ytTextPrimary), row.getCurrentTextColor());
    }

    @Test
    public void subtitlesOfASongWithoutTracksToastTheGenericError() {
        tap("Horn Section Sunday");
        tap("Menu");
        tap("Subtitles");
        // A song with no subtitle tracks gives no picker; the generic error string is toasted
        // instead.
        assertEquals(activity.getString(R.string.music_error_generic), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void queueShowsItsHeaderAndRemoveFromQueueIsOfferedToAccessibility() {
        // Opens the album page directly; false is passed through as navigate's second argument.
        peer.pageController.navigate("MPREtides", false);
        ShadowLooper.idleMainLooper();
        // The song playing is not restarted by its own row: another song of the album plays first.
        tap("Salt and Silver");
        tap("Undertow");
        expand();
        TextView title = activity.findViewById(R.id.header_title);
        assertEquals("Playing from", title.getText().toString());
        assertEquals("Tides", ((TextView) activity.findViewById(R.id.header_subtitle)).getText().toString());
        // The queue holds the two songs played from the album.
        assertEquals(2, peer.playerEngine.queue.size());
        ArrayList<View> rows = new ArrayList<>();
        activity.findViewById(R.id.player_bottom_sheet).findViewsWithText(rows, "Salt and Silver", View.FIND_VIEWS_WITH_TEXT);
        // The queue's row: the Up next row that holds the text.
        View row = rows.stream().flatMap(shown -> java.util.stream.Stream.iterate(shown, v -> v != null, v -> v.getParent() instanceof View ? (View) v.getParent() : null)).filter(each -> each.createAccessibilityNodeInfo().getActionList().stream()
                .anyMatch(action -> action.getId() == R.id.custom_action_remove_from_queue && "Remove from queue".contentEquals(action.getLabel()))).findFirst().get();
        assertTrue(row.performAccessibilityAction(R.id.custom_action_remove_from_queue, null));
        ShadowLooper.idleMainLooper();
        // Removing the other row leaves one item, and the playing song, s4, stays current.
        assertEquals(1, peer.playerEngine.queue.size());
        assertEquals("s4", peer.playerEngine.current().id);
    }

    @Test
    public void removingThePlayingSongPlaysTheNextOne() {
        peer.pageController.navigate("MPREtides", false);
        ShadowLooper.idleMainLooper();
        // The song playing is not restarted by its own row: another song of the album plays first.
        tap("Salt and Silver");
        tap("Undertow");
        // Removing the song that plays moves playback on to s5 and keeps it playing.
        peer.queueService.removeItem("s4");
        assertEquals("s5", peer.playerEngine.current().id);
        assertTrue(peer.playerEngine.isPlaying());
    }

    /** Touches the view that shows the text or is described by it, as a finger does (the start command's touch and scrub). */
    private void touch(String text, boolean scrub) {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        // Start.Host.touch gets the whole reversed list and picks the window itself; with scrub
        // set the touch drags and stays held until released.
        Start.Host.touch(windows, text, scrub);
        ShadowLooper.idleMainLooper();
    }

    private boolean shown(int id) {
        // Looks only inside the player's pager container; isShown is false if the view or any
        // ancestor is hidden, and an absent id throws.
        return activity.findViewById(R.id.player_view_pager_container).findViewById(id).isShown();
    }

    /** In full screen over the album's first song, the controls come up at a tap and go 2.5 s later while it plays. */
    private void fullScreenControls() {
        peer.playbackService.play("s4", "MPREtides");
        ShadowLooper.idleMainLooper();
        expand();
        // Three seconds is past the 2.5 s delay, so the controls, and with them the full-screen
        // button, have gone before the tap brings them back.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(shown(R.id.enter_fullscreen_button));
        touch("Player", false);
        tap("Enter full screen");
        // The same delay hides the controls again in full screen while the song plays.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(shown(R.id.player_control_play_pause_replay_button));
        touch("Player", false);
        assertTrue(shown(R.id.player_control_play_pause_replay_button));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void fullScreenControlsPlayPauseSkipAndSeekAndHideThemselves() {
        fullScreenControls();
        assertEquals("Undertow", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
        tap("Pause");
        assertFalse(peer.playerEngine.isPlaying());
        // Paused in full screen, the controls stay up.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(shown(R.id.player_control_play_pause_replay_button));
        assertEquals("3:21", ((TextView) activity.findViewById(R.id.time_bar_total_time)).getText().toString());
        tap("Next");
        // Next moves from index 0 to 1 and playback continues.
        assertEquals(1, peer.playerEngine.index);
        assertTrue(peer.playerEngine.isPlaying());
        // The seek buttons, where the features put them in place of previous and next.
        ((PlayerControlsOverlay) ((android.view.ViewGroup) activity.findViewById(R.id.player_view_pager_container)).getChildAt(1)).playbackFeatures.seekButtons = true;
        tap("Pause");
        tap("Forward 30 seconds");
        // 30 s ahead of a paused start near 0, within a 1 s tolerance.
        assertEquals(30000, peer.playerEngine.position(), 1000);
        tap("Back 10 seconds");
        // 30 s minus 10 s leaves 20 s.
        assertEquals(20000, peer.playerEngine.position(), 1000);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void scrubbingTheTimeBarShowsThePreviewAndSeeksThere() {
        fullScreenControls();
        tap("Pause");
        // The drag stays held, so the scrub preview remains shown until release.
        touch("Seek bar", true);
        TextView preview = activity.findViewById(R.id.scrubbed_preview_view);
        assertTrue(preview.isShown());
        // 1:40 is the whole seconds of the scrubbed position; the preview shows no fraction.
        assertEquals("1:40", preview.getText().toString());
        Start.Host.release();
        ShadowLooper.idleMainLooper();
        assertFalse(preview.isShown());
        // 100500 ms is half of 201000 ms, the song's 3:21 total, and lies within 1 s of the
        // preview's 1:40.
        assertEquals(100500, peer.playerEngine.position(), 1000);
    }
}
