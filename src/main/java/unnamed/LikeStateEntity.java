package unnamed;

/** The store's entity of whether the user likes an item. */
public final class LikeStateEntity {
    private final LikeStateValue likeState;

    public LikeStateEntity(LikeStateValue likeState) {
        this.likeState = likeState;
    }

    public LikeStateValue getLikeState() {
        return likeState;
    }
}
