package unnamed;

/** Runs the commands a page's response carries, through the command router. */
public final class CommandExecutor {
    private final AccountProvider router;

    public CommandExecutor(AccountProvider router) {
        this.router = router;
    }

    public void execute(CommandRenderer renderer) {
        if (renderer.command != null) execute(renderer.command);
    }

    public void execute(Command command) {
        router.navigate(command, null);
    }
}
