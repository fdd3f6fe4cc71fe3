package unnamed;

/** Whether the user likes an item, dislikes it, or neither. */
public enum LikeStatus {
    LIKE,
    DISLIKE,
    INDIFFERENT
}
