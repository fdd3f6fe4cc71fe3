package unnamed;

/** Hands the corner radius of the thumbnails to the presenters bound with a context. */
public final class CornerRadiusApplier {
    private final int radiusRes;

    public CornerRadiusApplier(int radiusRes) {
        this.radiusRes = radiusRes;
    }

    /** Puts the radius resource into the context; the view and size are not used. */
    public void apply(InteractionContext interactionContext, Object view, int size) {
        interactionContext.put("thumbnailCornerRadius", radiusRes);
    }
}
