package unnamed;

/** Runs the commands of clicked elements. */
public class ClickHandler {
    /** The chat's menus, which a chat row's click command opens. */
    public LiveChatMenuHelper menus;

    public void handle(ClickCommand command) {
        if (menus != null) menus.show(command.endpoint);
    }
}
