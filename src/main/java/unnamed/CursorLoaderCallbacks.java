package unnamed;

/** Makes a loader and hears what it loads. */
public interface CursorLoaderCallbacks {
    CursorLoaderBase onCreateLoader();

    void onLoadFinished(Object cursor);

    void onLoaderReset();
}
