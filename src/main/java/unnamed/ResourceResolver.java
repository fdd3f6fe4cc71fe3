package unnamed;

/** The app's resources, as the suggestion builder is handed them; it reads its texts through its context. */
public final class ResourceResolver {
    public final android.content.Context context;

    public ResourceResolver(android.content.Context context) {
        this.context = context;
    }
}
