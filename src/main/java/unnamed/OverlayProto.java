package unnamed;

/** The server's overlay on a row's thumbnail; nowPlaying shows the playing indicator. */
public final class OverlayProto {
    public boolean nowPlaying;
    public boolean playing;
}
