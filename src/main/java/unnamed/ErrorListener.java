package unnamed;

/** The view that a playback error view shows on; the error view holds it. */
public interface ErrorListener {
}
