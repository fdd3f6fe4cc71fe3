package unnamed;

/** Loads a cursor, off the screen's drawing. */
public abstract class CursorLoaderBase {
    public abstract Object loadInBackground();
}
