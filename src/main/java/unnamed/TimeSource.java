package unnamed;

/** The clock the sheet reads. */
public final class TimeSource {
}
