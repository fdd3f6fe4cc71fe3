package unnamed;

/** The builder of a SearchEndpoint. */
public final class SearchEndpointBuilder extends ProtoBuilder {
    public SearchEndpointBuilder(SearchEndpoint instance) {
        super(instance);
    }
}
