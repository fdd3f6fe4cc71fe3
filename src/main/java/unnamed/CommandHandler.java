package unnamed;

import java.util.Map;

/** Runs the commands that carry one extension, maybe in the background. */
public interface CommandHandler {
    boolean isAsync();

    void resolve(CommandContext commandContext);

    void resolve(CommandContext commandContext, Map map);
}
