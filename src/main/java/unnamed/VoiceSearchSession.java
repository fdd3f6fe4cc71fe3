package unnamed;

/** A voice search session. */
public final class VoiceSearchSession {
}
