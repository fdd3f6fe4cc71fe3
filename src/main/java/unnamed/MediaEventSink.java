package unnamed;

/** Where the song picker's media events go; the picker sends none yet. */
public final class MediaEventSink {
}
