package unnamed;

/** A reload of the page that waits for its next load. */
public class PendingReload {
}
