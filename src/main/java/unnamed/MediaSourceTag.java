package unnamed;

/** The tag that marks where a playback request came from. */
public enum MediaSourceTag {
    DEFAULT
}
