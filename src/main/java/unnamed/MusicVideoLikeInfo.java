/*
 * Holds a song's type, like count and like status, all fixed at construction, and turns the count
 * into display and accessibility text.
 */
package unnamed;

/** A song's likes as the server counts them, and its type. */
public final class MusicVideoLikeInfo {
    private final MusicVideoType type;
    private final int likes;
    public final LikeStatus status;

    public MusicVideoLikeInfo(MusicVideoType type, int likes, LikeStatus status) {
        this.type = type;
        this.likes = likes;
        this.status = status;
    }

    public MusicVideoType getMusicVideoType() {
        return type;
    }

    public String getLikesCountText() {
        return String.valueOf(likes);
    }

    public String getLikesCountAccessibilityText() {
        // The singular form is used only for exactly one: 1 gives "1 like", while 0 gives "0
        // likes".
        return likes + (likes == 1 ? " like" : " likes");
    }
}
