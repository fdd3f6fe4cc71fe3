package unnamed;

/** Tracks the elements a page shows. */
public class Tracker {
}
