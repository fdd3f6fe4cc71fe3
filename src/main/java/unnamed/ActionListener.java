/*
 * Logs a generic click on a row through the interaction logger, using the item's tracking params
 * as the visual element.
 */
package unnamed;

/** Logs a tap on a row, before its command is sent. */
public final class ActionListener {
    private final TwoColumnItemViewHolder holder;
    private final InteractionContext interactionContext;
    private final ItemProto item;
    private final InteractionLogger logger;

    public ActionListener(TwoColumnItemViewHolder holder, InteractionContext interactionContext, ItemProto item, InteractionLogger logger) {
        this.holder = holder;
        this.interactionContext = interactionContext;
        this.item = item;
        this.logger = logger;
    }

    public void onAction() {
        // With a null logger the tap goes unlogged. ActionController calls this before sending the
        // row's command.
        if (logger != null) {
            logger.logInteraction(InteractionGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(item.trackingParams), null);
        }
    }
}
