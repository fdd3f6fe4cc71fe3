package unnamed;

/** The search settings the server's experiments set. */
public final class SearchFlags {
}
