package unnamed;

/** The empty source a sheet's list starts on. */
public final class ItemDataSources {
    public static final ListItemSource EMPTY = new ListItemSource();

    private ItemDataSources() {
    }
}
