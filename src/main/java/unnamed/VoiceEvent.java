package unnamed;

/** The events of voice search that are logged. */
public enum VoiceEvent {
    OPEN
}
