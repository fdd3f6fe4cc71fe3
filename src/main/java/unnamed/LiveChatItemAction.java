package unnamed;

/** A command of a chat item's menu: what to do to which item. */
public final class LiveChatItemAction {
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 144837232, null);
    public final String action;
    public final String itemId;

    public LiveChatItemAction(String action, String itemId) {
        this.action = action;
        this.itemId = itemId;
    }

    /** The command that carries the action. */
    public static Command command(String action, String itemId) {
        Command command = new Command();
        command.j.put(extension.number, new LiveChatItemAction(action, itemId));
        return command;
    }
}
