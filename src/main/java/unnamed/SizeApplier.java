package unnamed;

/** Hands a size spec to the presenters bound with a context. */
public final class SizeApplier {
    private SizeApplier() {
    }

    public static void apply(InteractionContext interactionContext, SizeSpec sizeSpec) {
        interactionContext.put("sizeSpec", sizeSpec);
    }
}
