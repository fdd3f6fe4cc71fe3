package unnamed;

/** The server's like and dislike buttons of an item: the item's id and the user's like status. */
public final class LikeButtonRenderer {
    public String videoId;
    public LikeStatus likeStatus = LikeStatus.INDIFFERENT;
}
