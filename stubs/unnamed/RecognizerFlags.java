package unnamed;

/** Stand-in for the speech library's recognizer settings. */
public final class RecognizerFlags {
}
