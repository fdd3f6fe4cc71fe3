/*
 * Tests of how the live chat's rows look and act. watchLive sets the chat overlay preference,
 * opens the stream's watch link in a new activity and taps the chat's title to open it; find then
 * walks the view tree depth-first for a TextView whose whole text matches. The tests check spans,
 * colours, icons and sizes on the rows, and after a row's button is tapped they check both the
 * server's message list and the list on screen. The paid-rows test runs once with the list layout
 * and once with the overlay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

@RunWith(RobolectricTestRunner.class)
public class LiveChatRowsTest {
    /** Opens the live stream's watch link and its chat, as the start command does. */
    private static MusicActivity watchLive() {
        return watchLive(false);
    }

    private static MusicActivity watchLive(boolean overlay) {
        // Committed before the activity is built, so the chat is set up with this layout choice.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("live_chat_overlay", overlay).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).setData(Uri.parse("https://music.example/watch?v=live1"));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Tapping the text that equals the server's chat title opens the chat.
        assertTrue(Start.Host.tap(activity.getWindow().getDecorView(), activity.peer().server.liveChat.title));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The chat's text view that shows the text. */
    private static TextView find(View view, String text) {
        // Only an exact match of the whole text counts, and the first one in depth-first order is
        // returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        // The instanceof check in the condition makes leaf views end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void textRowShowsAuthorBadgeAndTextAndMetadataAndModerationShowAsTheirs() {
        MusicActivity activity = watchLive();
        View list = activity.peer().liveChat.panel.getConversationList();
        // A text row joins author, badge word, two spaces and the message into one text.
        TextView owner = find(list, "Aurora Lane owner  Thanks for joining the harbour set!");
        assertNotNull(owner);
        Spanned text = (Spanned) owner.getText();
        // The badge's word sits on its colour; the author takes the owner's style, a plain viewer the default one.
        BackgroundColorSpan badge = text.getSpans(0, text.length(), BackgroundColorSpan.class)[0];
        assertEquals("owner", text.subSequence(text.getSpanStart(badge), text.getSpanEnd(badge)).toString());
        // Characters 0 to 11 are "Aurora Lane", the author's name, styled in the owner's colour.
        assertEquals(0xFFFFD600, text.getSpans(0, 11, TextAppearanceSpan.class)[0].getTextColor().getDefaultColor());
        Spanned plain = (Spanned) find(list, "Theo  This harbour set is beautiful").getText();
        // Characters 0 to 4 cover "Theo", a plain viewer, in the default author colour.
        assertEquals(0xFFAAAAAA, plain.getSpans(0, 4, TextAppearanceSpan.class)[0].getTextColor().getDefaultColor());
        View row = (View) owner.getParent();
        // The owner's row shows its highlight bar.
        assertEquals(View.VISIBLE, row.findViewById(R.id.highlight_bar).getVisibility());
        assertNotNull(((ImageView) row.findViewById(R.id.avatar)).getDrawable());
        TextView metadata = find(list, "Slow mode is on: one message every 5 seconds");
        // The metadata text's grandparent is its row, whose icon is shown.
        assertEquals(View.VISIBLE, ((View) metadata.getParent().getParent()).findViewById(R.id.icon).getVisibility());
        assertNotNull(find(list, "A message was removed by a moderator"));
        // A tap on the row runs its click command: the message's menu.
        owner.performClick();
        ShadowLooper.idleMainLooper();
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        // The last window is the menu opened by the click, found by its heading.
        assertNotNull(find(windows.get(windows.size() - 1), "Message options"));
    }

    @Test
    public void engagementMessageShowsWithItsIconAndItsButtonDismissesItOnTheServer() {
        MusicActivity activity = watchLive();
        LiveChatController chat = activity.peer().liveChat;
        String welcome = "Welcome to live chat! Be kind, and keep your personal details private.";
        TextView text = find(chat.panel.getConversationList(), welcome);
        View row = (View) text.getParent();
        // The engagement message's row carries its own icon.
        assertEquals(View.VISIBLE, row.findViewById(R.id.live_chat_vem_icon).getVisibility());
        assertNotNull(((ImageView) row.findViewById(R.id.live_chat_vem_icon)).getDrawable());
        // "Got it" dismisses the message on the server, and the list no longer shows it.
        assertTrue(Start.Host.tap(chat.view, "Got it"));
        ShadowLooper.idleMainLooper();
        assertTrue(chat.server().messages.stream().noneMatch(message -> message.text.equals(welcome)));
        assertEquals(null, find(chat.panel.getConversationList(), welcome));
    }

    @Test
    public void heldMessageShowsWithItsButtonsAndEachActsOnTheServer() {
        MusicActivity activity = watchLive();
        LiveChatController chat = activity.peer().liveChat;
        String held = "Sam  Cheap followers at followfast dot example";
        // The "Held for review" label's grandparent is the held row, so the tap below stays within
        // that row.
        View row = (View) find(chat.panel.getConversationList(), "Held for review").getParent().getParent();
        assertNotNull(find(row, held));
        assertTrue(Start.Host.tap(row, "Allow"));
        ShadowLooper.idleMainLooper();
        // Allowed, the message joins the chat as a plain text row.
        assertEquals(null, find(chat.panel.getConversationList(), "Held for review"));
        assertNotNull(find(chat.panel.getConversationList(), held));
        // Hidden, it leaves the server and the chat.
        LiveChatController other = watchLive().peer().liveChat;
        assertTrue(Start.Host.tap(other.view, "Hide"));
        ShadowLooper.idleMainLooper();
        assertTrue(other.server().messages.stream().noneMatch(message -> message.author.equals("Sam")));
        assertEquals(null, find(other.panel.getConversationList(), held));
    }

    private static int color(View view) {
        android.graphics.drawable.Drawable background = view.getBackground();
        // A plain colour background gives its colour directly; any other background is read as a
        // GradientDrawable's default colour, so a background of another kind throws here.
        return background instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) background).getColor() : ((android.graphics.drawable.GradientDrawable) background).getColor().getDefaultColor();
    }

    @Test
    public void paidRowsShowAmountsColoursAndArtInTheListAndInTheOverlay() {
        for (boolean overlay : new boolean[] {false, true}) {
            View list = watchLive(overlay).peer().liveChat.panel.getConversationList();
            // The donation text's grandparent is its row, which carries the donation's colour.
            View donation = (View) find(list, "Kai donated $10.00").getParent().getParent();
            assertEquals(0xFFFFCA28, color(donation));
            assertNotNull(((ImageView) donation.findViewById(R.id.avatar)).getDrawable());
            // The membership row is four levels above its text.
            View membership = (View) find(list, "Member for 6 months").getParent().getParent().getParent().getParent();
            // With a message, the top bar takes the top background in the membership's colour and the message shows below.
            assertEquals(0xFF0F9D58, color(membership.findViewById(R.id.top_bar)));
            assertEquals("Half a year of harbour sets!", ((TextView) membership.findViewById(R.id.message)).getText().toString());
            View paid = (View) find(list, "Eli sent $5.00").getParent().getParent();
            assertNotNull(((ImageView) paid.findViewById(R.id.sponsor_thumbnail)).getDrawable());
            TextView amount = find(list, "$2.00");
            View sticker = (View) amount.getParent();
            assertEquals(0xFF00BFA5, color(amount));
            // In the overlay the sticker row itself carries the background; in the list a child
            // view inside it does.
            assertEquals(0xFF1DE9B6, color(overlay ? sticker : sticker.findViewById(R.id.live_chat_sticker_background)));
            assertNotNull(((ImageView) sticker.findViewById(R.id.sticker)).getDrawable());
            // The overlay's rows are its own, smaller ones.
            assertEquals(overlay ? 24 : 32, Math.round(sticker.findViewById(R.id.avatar).getLayoutParams().width / sticker.getResources().getDisplayMetrics().density));
        }
    }
}
