package unnamed;

/** Told when the user changes a row's state (its engagement bar); the page keeps the states it is told of. */
public final class ItemDataBinder {
    public final java.util.Map<String, ItemState> states = new java.util.HashMap<>();
}
