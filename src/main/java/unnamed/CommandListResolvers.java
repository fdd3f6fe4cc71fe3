/*
 * register binds two resolvers on the router: one hands a CommandExecutorCommand's whole list back
 * to the router, the other forwards a NestedCommand's inner command.
 */
package unnamed;

import java.util.Map;

/** The resolvers of commands that hold commands: they run the commands they hold, in order. */
public final class CommandListResolvers {
    private CommandListResolvers() {}

    public static void register(AccountProvider router) {
        router.register(CommandExecutorCommand.extension, new CommandResolver() {
            @Override
            public void resolve(CommandContext commandContext, Map map) {
                // The list goes to the router without the caller's arguments map, unlike the
                // nested case below.
                router.navigate(((CommandExecutorCommand) CommandExecutorCommand.extension.get(commandContext.command)).commands);
            }
        });
        router.register(NestedCommand.extension, new CommandResolver() {
            @Override
            public void resolve(CommandContext commandContext, Map map) {
                NestedCommand nested = (NestedCommand) NestedCommand.extension.get(commandContext.command);
                // Bit 1 of bitField0 marks the inner command as set; without it nothing runs.
                if ((nested.bitField0 & 1) != 0) router.navigate(nested.command, map);
            }
        });
    }
}
