package unnamed;

/** Whether the user likes an item. */
public enum LikeStateValue {
    TOOLBAR_LIKE_STATE_INDIFFERENT,
    TOOLBAR_LIKE_STATE_LIKED
}
