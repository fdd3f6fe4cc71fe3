/*
 * Runs the music activity under Robolectric from a watch link and opens the live chat by tapping
 * the server's chat title. It then checks that the chat ticker's like and reply counters start at
 * the server's values and follow them after one sent message and one poll. The server object and
 * the chat view are both reached through the activity's peer, so each assertion sets what the
 * server holds against what the views show. The main looper is idled after each step because taps
 * and polls post their work to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import anddea.youtube.music.R;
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
public class LiveChatTickerTest {
    @Test
    public void tickerShowsLikeAndReplyCountsThatUpdateFromTheServer() {
        // The system's animations off: a running animation would move the test's clock on.
        android.provider.Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "transition_animation_scale", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class).setData(Uri.parse("https://music.example/watch?v=live1"));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        LiveChatServer server = activity.peer().server.liveChat;
        // The tap helper returns false when no view shows the text, so a missing title fails here
        // rather than at a later null view.
        assertTrue(Start.Host.tap(activity.getWindow().getDecorView(), server.title));
        ShadowLooper.idleMainLooper();
        View chat = activity.peer().liveChat.view;
        TextView likes = chat.findViewById(R.id.like_count_text);
        TextView replies = chat.findViewById(R.id.reply_count_text);
        assertEquals(View.VISIBLE, ((View) likes.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) replies.getParent()).getVisibility());
        int likesBefore = server.tickerLikes;
        // The reply counter leaves out one message: with three messages on the server the expected
        // text is "2".
        int repliesBefore = server.messages.size() - 1;
        assertEquals(String.valueOf(likesBefore), likes.getText().toString());
        assertEquals(String.valueOf(repliesBefore), replies.getText().toString());
        // A sent message is a reply; the viewer who arrives on the next poll likes the first message.
        server.send("Hello Mira");
        // Moving the clock on by exactly one poll interval lets the chat stream's next poll run
        // before the checks.
        ShadowLooper.idleMainLooper(ChatStream.POLL_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(likesBefore + 1, server.tickerLikes);
        // The reply text already shows the new count at this point, while the like text is read
        // only after the longer idle below.
        assertEquals(String.valueOf(repliesBefore + 2), replies.getText().toString());
        // The new like count shows once the change's animation has held the old one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(String.valueOf(server.tickerLikes), likes.getText().toString());
    }
}
