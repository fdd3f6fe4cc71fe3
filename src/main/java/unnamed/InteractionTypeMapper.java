package unnamed;

/** The gesture an item's tap logs: a generic click. */
public final class InteractionTypeMapper {
    public int getGestureType(ClickableItem item) {
        return GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK.ordinal() + 1;
    }
}
