package unnamed;

import java.util.Map;

/** Handles a like endpoint once the server took it. */
public interface LikeEndpointHandler {
    void onLike(CommandContext command, Map context);

    void onDislike(CommandContext command, Map context);

    void onRemoveLike(CommandContext command, Map context);
}
