package unnamed;

/** Builds the entity of the ask page's box from its data. */
public final class SearchBoxEntityUpdateBuilder {
    public final SearchBoxEntityDataBuilder builder;

    public SearchBoxEntityUpdateBuilder(SearchBoxEntityDataBuilder builder) {
        this.builder = builder;
    }

    public SearchBoxEntity build() {
        return new SearchBoxEntity((SearchBoxEntityData) builder.build());
    }
}
