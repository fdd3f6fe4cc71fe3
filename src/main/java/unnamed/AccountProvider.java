package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The command router: sends each command to the resolver registered for the extension it carries.
 * A command that no resolver takes goes to the fallback, when one is set.
 */
public class AccountProvider {
    private final Map<ExtensionDescriptor, Object> resolvers = new LinkedHashMap<>();
    /** Takes the commands that no resolver takes. */
    public ErrorCallback unhandled;
    /** Covers the screen while an async handler's command waits; such handlers answer on it. */
    public ServerWait serverWait;

    /** Registers a CommandResolver or CommandHandler for the commands carrying the extension. */
    public final void register(ExtensionDescriptor extension, Object resolver) {
        resolvers.put(extension, resolver);
    }

    /** Runs the command with the arguments; false when no resolver took it. */
    public final boolean navigate(Object command, Map args) {
        if (!(command instanceof blhs)) return false;
        blhs message = (blhs) command;
        for (Map.Entry<ExtensionDescriptor, Object> entry : resolvers.entrySet()) {
            if (message.j.o(entry.getKey().number)) {
                CommandContext context = new CommandContext(message);
                Object resolver = entry.getValue();
                if (resolver instanceof CommandHandler) {
                    // An async handler's command waits on the server: the screen stays covered until its answer.
                    if (((CommandHandler) resolver).isAsync() && serverWait != null) serverWait.cover();
                    ((CommandHandler) resolver).resolve(context, args);
                } else {
                    ((CommandResolver) resolver).resolve(context, args);
                }
                return true;
            }
        }
        if (unhandled != null) unhandled.accept(new IllegalArgumentException("No resolver for the command."));
        return false;
    }

    /** Runs each command in order. */
    public final void navigate(List commands) {
        for (Object command : commands) navigate(command, null);
    }

    /** Opens an endpoint: tracking params open what their extensions name. */
    public final void openEndpoint(Object endpoint, Map args) {
        navigate(endpoint instanceof TrackingParams ? ((TrackingParams) endpoint).extensions : endpoint, args);
    }

    /** Whether the user's settings let the toolbar offer search. */
    public boolean searchEnabled = true;

    public final boolean isSearchEnabled() {
        return searchEnabled;
    }

    /** Sends the command to its resolver. */
    public final void send(Object command) {
        navigate(command, null);
    }

    /** Logs a click's tracking params: no log keeps them. */
    public final void logClick(Object trackingParams) {
    }
}
