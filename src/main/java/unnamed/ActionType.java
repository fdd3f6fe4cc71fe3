package unnamed;

/** What a playlist command's action does. */
public enum ActionType {
    ACTION_UNKNOWN,
    ACTION_SET_PLAYLIST_VIDEO_ORDER,
    ACTION_REMOVE_VIDEO,
    ACTION_ADD_VIDEO;

    /** The type of the number (its position here), or null for an unknown number. */
    public static ActionType forNumber(int number) {
        ActionType[] types = values();
        return number >= 0 && number < types.length ? types[number] : null;
    }
}
