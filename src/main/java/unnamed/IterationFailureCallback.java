/*
 * The index the iteration reached picks a command from the list, which the resolver's navigator
 * runs with null as its second argument.
 */
package unnamed;

import java.util.List;

/** Runs the command at the index the iteration reached. */
public final class IterationFailureCallback implements SuccessCallback {
    private final IterateCommandsCommandResolver resolver;
    private final List commands;

    public IterationFailureCallback(IterateCommandsCommandResolver resolver, List commands) {
        this.resolver = resolver;
        this.commands = commands;
    }

    @Override
    public void accept(Object index) {
        // index must be an in-range Integer, or the cast or get throws.
        resolver.navigator.navigate(commands.get((Integer) index), null);
    }
}
