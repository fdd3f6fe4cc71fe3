package unnamed;

/** Where voice search records from. */
public final class VoiceSearchAudioSource {
}
