package unnamed;

/** A log tag. */
public final class LogTag {
}
