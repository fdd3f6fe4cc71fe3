package unnamed;

/** Tells whether the media browser service must stay: while the app's player plays. */
public final class KeepAliveChecker {
    public boolean isActive() {
        return ActivePlayer.peer != null && ActivePlayer.peer.playbackService.isPlaying();
    }
}
