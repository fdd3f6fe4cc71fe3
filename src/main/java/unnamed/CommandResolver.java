package unnamed;

import java.util.Map;

/** Runs the commands that carry one extension. */
public abstract class CommandResolver {
    public abstract void resolve(CommandContext commandContext, Map map);
}
