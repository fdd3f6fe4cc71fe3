package unnamed;

/** A logged gesture. */
public enum GestureType {
    INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, INTERACTION_LOGGING_GESTURE_TYPE_SWIPE
}
