package unnamed;

/** The song a like endpoint is about. */
public final class LikeTarget {
    public static final LikeTarget DEFAULT = new LikeTarget("");
    public final String videoId;

    public LikeTarget(String videoId) {
        this.videoId = videoId;
    }
}
