package unnamed;

import java.util.HashMap;
import java.util.Map;

/** How the user rated the song: neither, liked, disliked, or not to be rated. */
public enum LikeState {
    INDIFFERENT(0), LIKE(1), DISLIKE(2), DISABLED(3);

    public static final Map<Integer, LikeState> BY_ID = new HashMap<>();

    static {
        for (LikeState state : values()) BY_ID.put(state.id, state);
    }

    public final int id;

    LikeState(int id) {
        this.id = id;
    }
}
