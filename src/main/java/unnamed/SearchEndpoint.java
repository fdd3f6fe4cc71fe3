package unnamed;

/** A command that searches: the query, and the tab it searches in. */
public final class SearchEndpoint extends blhw {
    public static final SearchEndpoint DEFAULT_INSTANCE = new SearchEndpoint("", SearchTab.MUSIC_SEARCH_CATALOG);
    public static final ExtensionDescriptor searchEndpoint = new ExtensionDescriptor(null, 84740131, DEFAULT_INSTANCE);
    public String query;
    /** Bit 2048: the query is set. */
    public int bitField0;
    public final SearchTab tab;
    /** Whether a misspelt query may be corrected. */
    public boolean correct = true;

    public SearchEndpoint(String query, SearchTab tab) {
        this.query = query;
        this.tab = tab;
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SearchEndpointBuilder((SearchEndpoint) copy);
    }

    /** The command that searches for the query. */
    public static Command command(String query, SearchTab tab) {
        Command command = new Command();
        searchEndpoint.set(command, new SearchEndpoint(query, tab));
        return command;
    }
}
