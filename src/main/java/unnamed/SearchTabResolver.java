package unnamed;

/** Picks the search page's default tab: the catalog while the network is up. */
public final class SearchTabResolver {
    private final DurationFormatter network;

    public SearchTabResolver(DurationFormatter network) {
        this.network = network;
    }

    public boolean isCatalogDefault() {
        return network.isOnline();
    }
}
