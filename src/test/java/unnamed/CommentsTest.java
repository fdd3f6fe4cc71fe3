/*
 * Exercises reporting, feedback surveys and tapping the now-playing row through the running
 * activity. Results are checked on the peer's server comment records, on toasts and on visible
 * texts. Before each test a fresh activity is built and its peer kept. tap tries the topmost
 * window first, as in the cast tests, while shown searches every window for any shown view that
 * contains the text. Reports are counted per item id, and survey answers are keyed by a
 * type-prefixed id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Reports, surveys and the conditional watch command, through the running app and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private MusicActivity activity;
    private MusicActivityPeer peer;

    /**
     * Runs before every test, so each test starts with a new activity and server state reached
     * through that activity's peer.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
    }

    /** Taps the text in the topmost window that shows it, as the start command does. */
    private void tap(String text) {
        ShadowLooper.idleMainLooper();
        List<View> windows = new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        assertTrue("No view shows " + text, windows.stream().anyMatch(window -> Start.Host.tap(window, text)));
        ShadowLooper.idleMainLooper();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the given text, ignoring case, so "You
     * already reported" matches the full sentence. isShown then drops matches that sit in hidden
     * views.
     */
    private boolean shown(String text) {
        ShadowLooper.idleMainLooper();
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            ArrayList<View> found = new ArrayList<>();
            window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (found.stream().anyMatch(View::isShown)) return true;
        }
        return false;
    }

    @Test
    public void reportFromTheSongMenuThanksAndASecondReportShowsTheServersTitle() {
        tap("Menu");
        tap("Report");
        // The reports map counts per id, and it holds 1 for s6 after the first report.
        assertEquals(Integer.valueOf(1), peer.server.comments.reports.get("s6"));
        assertEquals("Music video reported", ShadowToast.getTextOfLatestToast());
        tap("Menu");
        tap("Report");
        // A second report of the same song brings up a dialog titled by the server instead of the
        // thanks toast.
        assertTrue(shown("You already reported \u201cHorn Section Sunday\u201d."));
        tap("OK");
        assertFalse(shown("You already reported"));
    }

    @Test
    public void playlistReportAsksFirstAndShowsTheServersDialog() {
        // The report command is built on the server side and passed to the command router with an
        // empty map, as a tap would. Cancel must leave the reports map empty, and only the second
        // run, answered with Report, records a count.
        Object report = CommentsServer.report("VLPL1", true).serviceItem.command;
        peer.commandRouter.navigate(report, new java.util.HashMap());
        tap("Cancel");
        assertTrue(peer.server.comments.reports.isEmpty());
        peer.commandRouter.navigate(report, new java.util.HashMap());
        tap("Report");
        assertEquals(Integer.valueOf(1), peer.server.comments.reports.get("VLPL1"));
        assertTrue(shown("Thanks for reporting \u201cEvening favourites\u201d. We will review it."));
        tap("Close");
        assertFalse(shown("Thanks for reporting"));
    }

    @Test
    public void reportOfflineShowsWhyAndSendsNothing() {
        // A null active network makes the device look offline, so the report ends with the error
        // toast and nothing reaches the server.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap("Menu");
        tap("Report");
        assertTrue(peer.server.comments.reports.isEmpty());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendFeedbackAsksTheServersSurveyUntilItIsAnswered() {
        tap("Menu");
        tap("Send feedback");
        assertTrue(shown("How do you like \u201cHorn Section Sunday\u201d?"));
        tap("Love it");
        // The survey answer is stored under the key "song:s6".
        assertEquals("Love it", peer.server.comments.surveyAnswers.get("song:s6"));
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        tap("Menu");
        tap("Send feedback");
        assertFalse(shown("How do you like"));
    }

    @Test
    public void theNowPlayingRowPlaysItsSongOnlyWhenItIsNotPlayingAlready() {
        tap("Horn Section Sunday");
        assertEquals("s6", peer.playbackService.getCurrentVideoId());
        // Five seconds of playback pass, so the position should be at least 5000 ms.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        tap("Horn Section Sunday");
        // Tapping the song that is already playing must not restart it, so the position stays at
        // 5000 ms or more.
        assertTrue(peer.playerEngine.position() >= 5000);
        tap("Undertow");
        assertEquals("s4", peer.playbackService.getCurrentVideoId());
        tap("Horn Section Sunday");
        assertEquals("s6", peer.playbackService.getCurrentVideoId());
        // After a switch to s4, tapping s6 plays it again from the start, below 5000 ms.
        assertTrue(peer.playerEngine.position() < 5000);
    }
}
