package unnamed;

/** The shared immutable lists. */
public final class ImmutableLists {
    public static final ImmutableItemList EMPTY = new ImmutableItemList();

    private ImmutableLists() {
    }
}
