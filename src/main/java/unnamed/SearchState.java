package unnamed;

/** What the results page searches: the query, where it looks, and whether a misspelt query may be corrected. */
public final class SearchState {
    public final String query;
    public final boolean correct;
    public SearchTab source;

    public SearchState(String query, SearchTab source, boolean correct) {
        this.query = query;
        this.source = source;
        this.correct = correct;
    }

    public void setSource(SearchTab source) {
        this.source = source;
    }
}
