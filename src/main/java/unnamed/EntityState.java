package unnamed;

/** The states of a detail page's entity: those of its load. */
public final class EntityState {
    public static final LoadState LOADING = LoadState.LOADING;
    public static final LoadState LOADED = LoadState.LOADED;
    public static final LoadState ERROR = LoadState.ERROR;
    public static final LoadState CANCELED = LoadState.CANCELED;

    private EntityState() {
    }
}
