package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The player: a tapped song plays in the mini player and on the now-playing page, through the running app. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MusicActivity activity;
    private MusicActivityPeer peer;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
    }

    private void tap(String text) {
        assertTrue(text, Start.Host.tap(activity.getWindow().getDecorView(), text));
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedSongOpensTheMiniPlayerAndPlayPauseChangesTheState() {
        assertEquals("Nothing is playing", text(R.id.mini_player_title));
        tap("Undertow");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mini_player).getVisibility());
        assertEquals("Undertow", text(R.id.mini_player_title));
        assertEquals("Undertow \u2022 Aurora Lane", text(R.id.mini_player_subtitle));
        assertTrue(peer.playerEngine.isPlaying());
        assertEquals("s4", peer.server.history.get(0));
        tap("Pause");
        assertFalse(peer.playerEngine.isPlaying());
        tap("Play");
        assertTrue(peer.playerEngine.isPlaying());
    }
}
