package unnamed;

/** The state the user gave a row's engagement bar, kept while the page lives. */
public final class ItemState {
}
