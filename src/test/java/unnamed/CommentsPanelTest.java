/*
 * Opens the comments panel of the playing song under Robolectric and checks what the player's
 * bottom sheet shows. start signs an account in through the default shared preferences, builds the
 * activity, and then taps a song, its follow-up text and "Comments" in that order. Each tap
 * targets only the last window in the window manager's list and then idles the main looper.
 * sheet() collects the visible texts of the bottom sheet alone, so the sort menu, the comment box
 * and the message are read with texts on the last window. Changes that reach the server are
 * checked through the activity's peer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import anddea.youtube.music.R;
import anddea.youtube.music.Start;
import com.google.android.apps.youtube.music.activities.MusicActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The comments panel of the song playing, in the now-playing page's sheet, through the running app. */
@RunWith(RobolectricTestRunner.class)
public class CommentsPanelTest {
    private MusicActivity activity;

    private void start(String account) {
        // The account is stored before the activity is built, so it is already in place when the
        // activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(DeviceAccounts.PREF_SIGNED_IN, account).commit();
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // These taps depend on order: each one needs the screen that the previous tap opened.
        tap("Horn Section Sunday");
        tap("The Brass Orchard");
        tap("Comments");
    }

    private void tap(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Only the last window is tried, with no fallback to the windows below it and no idle
        // before the tap.
        assertTrue(text, Start.Host.tap(windows.get(windows.size() - 1), text));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the list it fills so a call can be used inline. The loop condition checks instanceof
     * first, so views that are not groups skip the loop; invisible views are dropped together with
     * their subtrees.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private List<String> sheet() {
        // Rooted at the bottom sheet inside the activity's window, so texts from popup windows are
        // left out.
        return texts(activity.findViewById(R.id.player_bottom_sheet), new ArrayList<>());
    }

    @Test
    public void panelShowsTheServersCommentsOfTheSongPlaying() {
        start("alex@music.example");
        // Each comment row's text holds the author and the body joined by a newline, in the order
        // the server returns them.
        assertEquals(List.of("Comments", "2 comments", "Add a comment", "Jamie Lee\n\u201cHorn Section Sunday\u201d is on repeat all week.",
                "Noor Haddad\nThe Brass Orchard never misses."), sheet());
    }

    @Test
    public void headerSortMenuReSortsTheCommentsOnTheServerAndBackClosesThePanel() {
        start("alex@music.example");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_button).getVisibility());
        tap("Sort comments");
        tap("Newest first");
        assertEquals(List.of("Comments", "2 comments", "Add a comment", "Noor Haddad\nThe Brass Orchard never misses.",
                "Jamie Lee\n\u201cHorn Section Sunday\u201d is on repeat all week."), sheet());
        tap("Sort comments");
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The sort menu marks the current choice with a check mark before its label.
        assertEquals(List.of("Top comments", "\u2713 Newest first"), texts(windows.get(windows.size() - 1), new ArrayList<>()));
        tap("Top comments");
        tap("Back");
        // After Back, the panel's "Add a comment" row is no longer among the sheet's visible
        // texts.
        assertTrue(!sheet().contains("Add a comment"));
    }

    @Test
    public void commentingWithoutAChannelCreatesOneClosesThePanelAndShowsThePersistentMessage() {
        start("sam@music.example");
        tap("Add a comment");
        tap("Create channel");
        // The server's set of channels now holds the account that had none.
        assertTrue(activity.peer().server.comments.channels.contains("sam@music.example"));
        // The panel is closed: the sheet shows the queue's header and its tab again, with the button that opens the panel.
        List<String> sheet = sheet();
        assertEquals("Playing from", sheet.get(0));
        assertTrue(sheet.contains("Horn Section Sunday"));
        assertTrue(sheet.contains("Comments"));
        assertTrue(!sheet.contains("Add a comment"));
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        List<String> message = texts(windows.get(windows.size() - 1), new ArrayList<>());
        // The message sits in the last window, apart from the sheet.
        assertEquals(List.of("Channel created", "OK"), message);
    }

    @Test
    public void aCommentIsSentOnlyWithTextAndShowsInThePanel() {
        start("alex@music.example");
        tap("Add a comment");
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View box = windows.get(windows.size() - 1);
        android.widget.EditText comment = box.findViewById(R.id.comment);
        assertEquals("Add a comment\u2026", comment.getHint().toString());
        assertTrue(comment.hasFocus());
        // Text of only spaces and a newline counts as empty, so the send button stays hidden until
        // there is text that is not blank.
        comment.setText("  \n ");
        assertTrue(box.findViewById(R.id.send_button).getVisibility() != View.VISIBLE);
        comment.setText("Great horns");
        assertEquals(View.VISIBLE, box.findViewById(R.id.send_button).getVisibility());
        tap("Send");
        List<String> sheet = sheet();
        // The count goes from 2 to 3, and the new comment appears as the last row under the
        // signed-in account's name.
        assertEquals("3 comments", sheet.get(1));
        assertEquals("Alex Rivera\nGreat horns", sheet.get(sheet.size() - 1));
    }
}
