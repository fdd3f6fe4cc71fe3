package unnamed;

/** What the player plays: a song's audio or a video. */
public enum MediaType {
    AUDIO, VIDEO
}
