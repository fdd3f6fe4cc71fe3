package unnamed;

/** Told when the user changes a row's state (its engagement bar). */
public final class ItemDataBinder {
}
