package unnamed;

/** Reads the app's resources for the suggestion builder: its texts. */
public final class ResourceResolver {
    private final android.content.Context context;

    public ResourceResolver(android.content.Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }
}
