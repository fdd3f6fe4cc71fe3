package unnamed;

/** How the user interacted with a logged visual element. */
public enum InteractionGestureType {
    INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK
}
