package unnamed;

/** The builder of a SearchBoxEntityData. */
public final class SearchBoxEntityDataBuilder extends ProtoBuilder {
    public SearchBoxEntityDataBuilder(SearchBoxEntityData instance) {
        super(instance);
    }
}
