package unnamed;

/** The server's answer to a chat item's menu request. */
public final class ItemContextMenuResponse {
    public MenuWrapper menu;
}
