package unnamed;

/** Posted on the event bus when the user likes, dislikes or un-likes an item. */
public final class LikeVideoActionEvent {
    public final String videoId;
    public final LikeStatus status;

    public LikeVideoActionEvent(String videoId, LikeStatus status) {
        this.videoId = videoId;
        this.status = status;
    }
}
