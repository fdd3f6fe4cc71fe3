package unnamed;

/** The app's player as the widget buttons steer it; with no player running it does nothing. */
public final class MusicPlayer {
    private static PlaybackService service() {
        return ActivePlayer.peer == null ? null : ActivePlayer.peer.playbackService;
    }

    public void play() {
        if (service() != null) service().engine.play();
    }

    public void pause() {
        if (service() != null) service().engine.pause();
    }

    public void next() {
        if (service() != null) service().navigate(NavigationDirection.NEXT);
    }

    public void previous() {
        if (service() != null) service().navigate(NavigationDirection.PREVIOUS);
    }

    /** Plays the queue again from its first song. */
    public void replay() {
        if (service() == null || service().engine.queue.isEmpty()) return;
        service().engine.load(new java.util.ArrayList<>(service().engine.queue), 0);
    }

    /** Tries the song again from where it stopped. */
    public void retry() {
        if (service() != null) service().engine.play();
    }
}
