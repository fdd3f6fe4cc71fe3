/*
 * Puts the active peer's engine state on a media session: playing or paused, the position at rate
 * 1, and the queue index as the active queue item.
 */
package unnamed;

import android.media.session.PlaybackState;

/** Puts the player's state on the media session. */
public final class PlaybackStateRefresher {
    private final SessionBackend session;

    public PlaybackStateRefresher(SessionBackend session) {
        this.session = session;
    }

    public void refresh() {
        MusicActivityPeer peer = ActivePlayer.peer;
        // With no peer or no loaded track, the session keeps whatever state it had.
        if (peer == null || peer.playerEngine.current() == null) return;
        boolean playing = peer.playerEngine.isPlaying();
        session.setPlaybackState(new PlaybackState.Builder().setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, peer.playerEngine.position(), 1f)
                .setActiveQueueItemId(peer.playerEngine.index).build());
    }
}
