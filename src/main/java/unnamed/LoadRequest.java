package unnamed;

/** One request to load a page, with its reason. */
public final class LoadRequest {
    private final LoadType loadType;

    public LoadRequest(LoadType loadType) {
        this.loadType = loadType;
    }

    public LoadType getLoadType() {
        return loadType;
    }
}
