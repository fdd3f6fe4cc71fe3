package unnamed;

/** The playing song's rating as the widgets show it, and the controller that rates it. */
public final class WidgetState {
    /** Rates the playing song on the server through the like endpoint, as the now-playing page does (a dislike skips the song). */
    public static final class LikeController {
        public void like() {
            rate(LikeStatus.LIKE);
        }

        public void dislike() {
            rate(LikeStatus.DISLIKE);
        }

        private static void rate(LikeStatus status) {
            MusicActivityPeer peer = ActivePlayer.peer;
            String id = peer == null ? null : peer.playbackService.getCurrentVideoId();
            if (id == null) return;
            peer.commandRouter.navigate(LikeEndpoint.command(id, status), java.util.Map.of());
            new DataRequester(peer.activity).request();
        }
    }

    public final LikeState likeState;
    public final LikeController controller = new LikeController();

    public WidgetState(LikeState likeState) {
        this.likeState = likeState;
    }

    public static WidgetState current() {
        MusicActivityPeer peer = ActivePlayer.peer;
        String id = peer == null ? null : peer.playbackService.getCurrentVideoId();
        return new WidgetState(id == null ? LikeState.INDIFFERENT : peer.server.likes.contains(id) ? LikeState.LIKE
                : peer.server.dislikes.contains(id) ? LikeState.DISLIKE : LikeState.INDIFFERENT);
    }
}
