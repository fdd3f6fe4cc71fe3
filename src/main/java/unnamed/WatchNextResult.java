/*
 * Wraps the watch page's response contents as they are.
 */
package unnamed;

/** The watch page's response. */
public final class WatchNextResult {
    public final ResponseContents response;

    public WatchNextResult(ResponseContents response) {
        this.response = response;
    }
}
