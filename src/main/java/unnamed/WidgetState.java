package unnamed;

/** The playing song's rating as the widgets show it, and the controller that rates it. */
public final class WidgetState {
    /** Rates the playing song on the server. */
    public static final class LikeController {
        public void like() {
            rate(true);
        }

        public void dislike() {
            rate(false);
        }

        private static void rate(boolean liked) {
            MusicActivityPeer peer = ActivePlayer.peer;
            String id = peer == null ? null : peer.playbackService.getCurrentVideoId();
            if (id == null) return;
            peer.server.setLiked(id, liked);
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
        return new WidgetState(id != null && peer.server.likes.contains(id) ? LikeState.LIKE : LikeState.INDIFFERENT);
    }
}
