package unnamed;

/** Runs the command of a link in a viewer engagement message, with the row's endpoint tag. */
public final class VemSpanClickHandler {
    private final LiveChatVemItem item;

    public VemSpanClickHandler(LiveChatVemItem item) {
        this.item = item;
    }

    public void onClick(Object command) {
        item.getSpanner().navigate(command, item.getIconMap());
    }
}
