package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Runs the commands that pass the filter through the command router. */
public final class CommandDispatcher {
    private CommandDispatcher() {
    }

    public static void dispatch(List commands, Predicate filter, Map context, AccountProvider router) {
        for (Object command : commands) {
            if (filter.test(command)) router.navigate(command, context);
        }
    }
}
