/*
 * Reads the LikeEndpoint from the command's extension and sends its status for the target video to
 * the server. It then calls the handler method that matches the status.
 */
package unnamed;

import java.util.Map;

/** Sends a like endpoint to the server, then hands it to the handler by its status. */
public final class LikeEndpointResolver extends CommandResolver {
    private final PlayerEndpointServer server;
    private final LikeEndpointHandler handler;

    public LikeEndpointResolver(PlayerEndpointServer server, LikeEndpointHandler handler) {
        this.server = server;
        this.handler = handler;
    }

    @Override
    public void resolve(CommandContext commandContext, Map args) {
        LikeEndpoint endpoint = (LikeEndpoint) LikeEndpoint.extension.get(commandContext.command);
        // The server call comes first, so a handler runs only after it returns.
        server.setLikeStatus(endpoint.target.videoId, endpoint.status);
        // Any status other than LIKE or DISLIKE goes to onRemoveLike, INDIFFERENT included.
        if (endpoint.status == LikeStatus.LIKE) handler.onLike(commandContext, args);
        else if (endpoint.status == LikeStatus.DISLIKE) handler.onDislike(commandContext, args);
        else handler.onRemoveLike(commandContext, args);
    }
}
