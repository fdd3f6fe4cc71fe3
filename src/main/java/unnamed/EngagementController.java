package unnamed;

/** Binds a row's engagement bar model with the row's state, and tells its listener of changes. */
public final class EngagementController {
    public ItemState state;
    private EngagementListener listener;

    public void bind(InteractionContext interactionContext, ThumbnailModel model, EngagementListener listener) {
        this.listener = listener;
    }

    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        listener = null;
    }
}
