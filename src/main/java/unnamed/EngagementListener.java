package unnamed;

/** Hears a change of a row's engagement bar and passes the row's state to the page. */
public final class EngagementListener {
    private final TwoColumnItemViewHolder holder;
    private final EngagementController controller;
    private final ThumbnailModel model;

    public EngagementListener(TwoColumnItemViewHolder holder, EngagementController controller, InteractionContext interactionContext, ThumbnailModel model) {
        this.holder = holder;
        this.controller = controller;
        this.model = model;
    }
}
