package unnamed;

/** What a seek came from. */
public enum SeekSource {
    SEEK_SOURCE_PRESS_REWIND_PLAY_BACK_CONTROL, SEEK_SOURCE_PRESS_FAST_FORWARD_PLAY_BACK_CONTROL
}
