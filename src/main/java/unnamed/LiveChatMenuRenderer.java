package unnamed;

/** A chat item's menu, as the menu sheet shows it. */
public final class LiveChatMenuRenderer {
}
