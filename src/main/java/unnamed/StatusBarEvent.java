package unnamed;

/** The event that asks the status bar to show a command's text. */
public final class StatusBarEvent {
    public final StatusBarCommand command;

    private StatusBarEvent(StatusBarCommand command) {
        this.command = command;
    }

    public static StatusBarEvent create(StatusBarCommand command) {
        return new StatusBarEvent(command);
    }
}
