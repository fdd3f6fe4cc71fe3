package unnamed;

/** Hears seeks. */
public final class SeekListener {
}
