package unnamed;

/** Sends the ask page's queries to the server. */
public final class QueryService {
    public final VoiceSearchServer client;

    public QueryService(VoiceSearchServer client) {
        this.client = client;
    }

    public Query newQuery() {
        return new Query();
    }
}
