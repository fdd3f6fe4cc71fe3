package unnamed;

/** The listener a row hands the controller of its engagement bar. */
public final class EngagementListener {
    public EngagementListener(TwoColumnItemViewHolder holder, EngagementController controller, InteractionContext interactionContext, ThumbnailModel model) {
    }
}
