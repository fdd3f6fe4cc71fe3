package unnamed;

/** The app's resources, as the suggestion builder is handed them; it reads its texts through its context. */
public final class ResourceResolver {
}
