/*
 * Tests of the live chat panel's behaviour. watchLive sets the system's transition animation
 * scale, opens the live stream's watch link, taps the chat's title, and asserts the chat view sits
 * directly in the player's bottom sheet. texts collects the non-empty texts of visible views
 * depth-first, skipping whole subtrees that are not visible; topWindow returns the window added
 * last. Some tests advance the clock by ChatStream.POLL_MILLIS to let new messages arrive, and
 * some act on LiveChatServer directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    /** Opens the live stream's watch link, as the start command does with -Ddata, and the now-playing page from the mini player. */
    private static MusicActivity watchLive() {
        return watchLive(0);
    }

    /** With the system's animations at the scale given (off elsewhere: a running animation moves the test's clock on). */
    private static MusicActivity watchLive(int animationScale) {
        // Tests pass 0 unless they need a running animation; the value is written before the
        // activity is built.
        android.provider.Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "transition_animation_scale", animationScale);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).setData(Uri.parse("https://music.example/watch?v=live1"));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(Start.Host.tap(activity.getWindow().getDecorView(), activity.peer().server.liveChat.title));
        ShadowLooper.idleMainLooper();
        // Fails early if the chat opened anywhere other than the player's bottom sheet.
        assertSame(activity.findViewById(R.id.player_bottom_sheet), activity.peer().liveChat.view.getParent());
        return activity;
    }

    /** The texts the view shows, in order. */
    private static List<String> texts(View view, List<String> out) {
        // INVISIBLE and GONE both skip the view and all its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private static View topWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    @Test
    public void chatShowsMessagesInOrderWithTickerAndBannerAndNewOnesArrive() {
        MusicActivity activity = watchLive();
        LiveChatController chat = activity.peer().liveChat;
        List<String> shown = texts(chat.panel.getConversationList(), new ArrayList<>());
        List<String> expected = new ArrayList<>();
        // The list begins with its header, "Top chat · " and the title, followed by each message's
        // row texts in server order.
        expected.add("Top chat · " + activity.peer().server.liveChat.title);
        for (LiveChatServer.Message message : activity.peer().server.liveChat.messages) expected.addAll(message.row());
        assertEquals(expected, shown);
        assertEquals("Mira  Hello from Lisbon!", shown.get(1));
        activity.peer().server.liveChat.send("A new one");
        // One poll interval of clock lets the stream fetch what was sent.
        ShadowLooper.idleMainLooper(ChatStream.POLL_MILLIS, TimeUnit.MILLISECONDS);
        List<String> after = texts(chat.panel.getConversationList(), new ArrayList<>());
        // Earlier rows keep their places; only the new ones are appended after them.
        assertEquals(shown, after.subList(0, shown.size()));
        assertEquals(List.of("You  A new one", "Leo  The horns are coming in!"), after.subList(shown.size(), after.size()));
        ViewGroup thumbnails = chat.view.findViewById(R.id.thumbnail_holder);
        // The ticker holds three thumbnails, the first described by its author's name.
        assertEquals(3, thumbnails.getChildCount());
        assertEquals("Mira", thumbnails.getChildAt(0).getContentDescription());
        assertTrue(texts(chat.view.findViewById(R.id.live_chat_banner_container), new ArrayList<>()).contains("Welcome! Be kind in chat."));
        // The list's header docks over it when the list draws, for the time the header carries.
        View list = chat.panel.getConversationList();
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least 1 px even
        // before layout.
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, list.getWidth()), Math.max(1, list.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        ViewGroup dock = chat.view.findViewById(R.id.docked_view_container);
        assertEquals(View.VISIBLE, dock.getVisibility());
        assertEquals(List.of("Top chat · " + activity.peer().server.liveChat.title), texts(dock, new ArrayList<>()));
        // Ten seconds of clock is past the time the header carries, so the dock hides again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.GONE, dock.getVisibility());
    }

    @Test
    public void sendingAddsTheMessageAndTheEmojiPickerInserts() {
        LiveChatController chat = watchLive().peer().liveChat;
        chat.actionPanel.getEditText().append("Hi all ");
        assertTrue(Start.Host.tap(chat.view, "Emoji"));
        // The picked emoji is appended after the text already typed.
        assertEquals("Hi all " + ActionPanelBase.EMOJI, chat.actionPanel.getEditText().getText().toString());
        assertTrue(Start.Host.tap(chat.view, "Send"));
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(chat.panel.getConversationList(), new ArrayList<>());
        assertTrue(shown.contains("You  Hi all " + ActionPanelBase.EMOJI));
        // Sending clears the field.
        assertEquals("", chat.actionPanel.getEditText().getText().toString());
    }

    @Test
    public void theInputBarOpensTheActionPanelWhoseEmojiAndSendWriteToTheChatAndItsIconPulses() {
        // Scale 1 is passed here, where the other tests pass 0.
        LiveChatController chat = watchLive(1).peer().liveChat;
        // The highlight animator's first listener is a ColorRestoreListener.
        assertTrue(chat.actionPanel.highlightAnimator.getListeners().get(0) instanceof ColorRestoreListener);
        // Tapping the input bar opens the action panel in its own window, which is then the top
        // one.
        assertTrue(Start.Host.tap(chat.view, "Chat…"));
        View panel = topWindow();
        assertEquals(View.INVISIBLE, panel.findViewById(R.id.emoji_picker_icon).getVisibility());
        ((TextView) panel.findViewById(R.id.edit_text)).append("Hi all ");
        assertTrue(Start.Host.tap(panel, "👏"));
        assertTrue(Start.Host.tap(panel, "Send"));
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(chat.panel.getConversationList(), new ArrayList<>());
        assertEquals("You  Hi all 👏", shown.get(shown.size() - 1));
        // Sending closes the panel window.
        assertNotSame(panel, topWindow());
    }

    @Test
    public void restrictedChatShowsTheRestrictedBarInstead() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("live_chat_restricted", true).commit();
        LiveChatController chat = watchLive().peer().liveChat;
        assertEquals(View.VISIBLE, chat.actionPanel.getRestrictedBar().getVisibility());
        assertEquals(View.GONE, chat.actionPanel.getTextFieldBar().getVisibility());
        // The server refuses a message while the chat is restricted.
        assertFalse(chat.server().send("Hello"));
    }

    @Test
    public void pulseSwitchesTheIconsFilterEvery500msAndRestoresIt() {
        LiveChatController chat = watchLive().peer().liveChat;
        ImageView icon = chat.actionPanel.getSendButton();
        android.graphics.ColorFilter original = icon.getColorFilter();
        android.animation.ValueAnimator pulse = chat.actionPanel.highlightAnimator;
        chat.actionPanel.startColorPulse(icon, pulse);
        // The filter switches every 500 ms: 0–500 ms keeps the original, so 300 ms shows it.
        pulse.setCurrentPlayTime(300);
        assertSame(original, icon.getColorFilter());
        // 500–1000 ms is the other filter, so 600 and 900 ms share one filter object.
        pulse.setCurrentPlayTime(600);
        android.graphics.ColorFilter blue = icon.getColorFilter();
        assertNotSame(original, blue);
        pulse.setCurrentPlayTime(900);
        assertSame(blue, icon.getColorFilter());
        // 1000–1500 ms is the original again.
        pulse.setCurrentPlayTime(1200);
        assertSame(original, icon.getColorFilter());
        pulse.setCurrentPlayTime(1800);
        // 1800 ms would be the other filter; ending the animator restores the original.
        pulse.end();
        assertSame(original, icon.getColorFilter());
    }

    @Test
    public void voteIsCountedAndTheCardHidesTwoSecondsLater() {
        LiveChatController chat = watchLive().peer().liveChat;
        View card = chat.view.findViewById(R.id.live_chat_poll_container);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(Start.Host.tap(card, "Full band"));
        // The tap counts the vote on the server, leaving the second option at 2.
        assertEquals(2, chat.server().votes[1]);
        // At 1.5 s the card still shows; one more second, 2.5 s in all, is past the hide delay.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, card.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, card.getVisibility());
        // The "Create a poll" tap opens a window offering "Start poll".
        assertTrue(Start.Host.tap(chat.view, "Create a poll"));
        assertTrue(texts(topWindow(), new ArrayList<>()).contains("Start poll"));
    }

    @Test
    public void menuFetchedFromTheServerRemovesTheMessage() {
        LiveChatController chat = watchLive().peer().liveChat;
        assertTrue(Start.Host.tap(chat.view, "Theo  This harbour set is beautiful"));
        ShadowLooper.idleMainLooper();
        // The menu's heading and items come from the server; this viewer moderates, so Remove is
        // offered.
        assertEquals(List.of("Message options", "Remove", "Report"), texts(topWindow(), new ArrayList<>()));
        // On a phone the menu is a bottom sheet under its tag.
        assertTrue(chat.activity().getFragmentManager().findFragmentByTag("live_chat_context_menu_bottom_sheet") instanceof LiveChatContextMenuBottomSheetDialog);
        assertTrue(Start.Host.tap(topWindow(), "Remove"));
        ShadowLooper.idleMainLooper();
        assertFalse(texts(chat.panel.getConversationList(), new ArrayList<>()).contains("Theo  This harbour set is beautiful"));
        assertTrue(chat.server().messages.stream().noneMatch(message -> message.author.equals("Theo")));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void onATabletTheMenuOpensAsADialog() {
        LiveChatController chat = watchLive().peer().liveChat;
        assertTrue(Start.Host.tap(chat.view, "Jun  Play Polar Night please"));
        ShadowLooper.idleMainLooper();
        // The wide landscape qualifiers make the same menu open as a dialog under a different tag.
        assertTrue(chat.activity().getFragmentManager().findFragmentByTag("live_chat_item_context_menu") instanceof LiveChatItemContextMenuDialog);
        assertTrue(Start.Host.tap(topWindow(), "Report"));
        ShadowLooper.idleMainLooper();
        // Reporting records the message id m3 on the server.
        assertTrue(chat.server().reported.contains("m3"));
    }

    @Test
    public void aLoneMessageIsCentredInTheList() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("live_chat_empty", true).commit();
        LiveChatController chat = watchLive().peer().liveChat;
        ViewGroup list = chat.panel.getConversationList();
        // Measuring and laying out at exactly 1080 by 1600 gives the list a known height for
        // centring.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        ShadowLooper.idleMainLooper(ChatStream.POLL_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, list.getChildCount());
        TextView message = (TextView) list.getChildAt(0);
        assertEquals("No messages yet. Say hello!", message.getText().toString());
        int height = chat.getResources().getDimensionPixelSize(R.dimen.message_renderer_height);
        // Centring puts half the row's height above the middle: 1600 / 2 = 800, minus half the
        // height.
        assertEquals(800 - height / 2, message.getPaddingTop());
    }

    @Test
    public void aViewerWhoDoesNotModerateGetsNoRemoveItem() {
        LiveChatServer server = new LiveChatServer();
        server.moderator = false;
        // Without moderation the menu offers only Report.
        assertEquals(List.of("Report"), server.menu("m1"));
        server.act("Report", "m1");
        // Reporting leaves the server's message count at 12, so nothing was removed.
        assertEquals(12, server.messages.size());
    }
}
