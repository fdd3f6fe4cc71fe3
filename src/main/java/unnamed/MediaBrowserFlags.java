package unnamed;

/** The media browser's client state settings that the notification controller is given. */
public final class MediaBrowserFlags {
}
