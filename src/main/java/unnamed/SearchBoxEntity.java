package unnamed;

/** The ask page's box as the entity store keeps it. */
public final class SearchBoxEntity {
    public final SearchBoxEntityData data;

    public SearchBoxEntity(SearchBoxEntityData data) {
        this.data = data;
    }

    public SearchBoxState getState() {
        return SearchBoxState.forNumber(data.state);
    }
}
