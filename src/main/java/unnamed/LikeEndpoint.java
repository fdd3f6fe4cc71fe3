package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A command that likes, dislikes or un-likes a song, with the commands to run after. */
public final class LikeEndpoint {
    public static final LikeEndpoint DEFAULT_INSTANCE = new LikeEndpoint(LikeStatus.INDIFFERENT, LikeTarget.DEFAULT);
    public static final ProtoExtension extension = new ProtoExtension(null, 5101, DEFAULT_INSTANCE);
    public final LikeStatus status;
    public final LikeTarget target;
    public final List commands = new ArrayList();

    public LikeEndpoint(LikeStatus status, LikeTarget target) {
        this.status = status;
        this.target = target;
    }

    /** The command of the endpoint. */
    public static Command command(String videoId, LikeStatus status) {
        Command command = new Command();
        extension.set(command, new LikeEndpoint(status, new LikeTarget(videoId)));
        return command;
    }
}
