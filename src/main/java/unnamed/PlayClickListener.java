/*
 * Handles a tap on a picker row. It stops any preview and runs the row's selection handler, then
 * plays peer.resultUri in a new MediaPlayer unless the tapped row was the one playing.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

/** Chooses the song of the row tapped and plays its preview; a tap on the song playing stops it. */
public final class PlayClickListener implements View.OnClickListener {
    private final MusicPickerPeer peer;

    public PlayClickListener(MusicPickerPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        long id = (Long) view.getTag();
        // Taken before stopPlayback runs, so a tap on the playing row is recognised and ends after
        // stopping it.
        boolean wasPlaying = peer.playingId == id;
        peer.stopPlayback();
        new SelectClickListener(peer).onClick(view);
        if (wasPlaying) return;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(peer.activity, peer.resultUri);
            player.setOnCompletionListener(peer);
            player.prepare();
            player.start();
        } catch (IOException e) {
            player.release();
            return;
        }
        peer.mediaPlayer = player;
        peer.playingId = id;
    }
}
