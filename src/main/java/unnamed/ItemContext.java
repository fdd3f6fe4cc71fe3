package unnamed;

/** The context a chat item is shown in. */
public final class ItemContext {
}
