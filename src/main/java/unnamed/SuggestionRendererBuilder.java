package unnamed;

/** The builder of a SuggestionRenderer. */
public final class SuggestionRendererBuilder extends ProtoBuilder {
    public SuggestionRendererBuilder(SuggestionRenderer instance) {
        super(instance);
    }
}
