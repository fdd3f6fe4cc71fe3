package unnamed;

/** The server's thumbnail of something playable (a song, album or playlist cover). */
public final class PlaybackProto {
    public ProfilePhotoRenderer thumbnail;
}
