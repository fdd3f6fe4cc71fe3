/*
 * Two page-load flags, both false until set, read through the matching getters.
 */
package unnamed;

/** How a page reports its load. */
public final class LoadingConfig {
    public boolean reportPageLoaded;
    public boolean publishRenderedImmediately;

    public boolean shouldReportPageLoaded() {
        return reportPageLoaded;
    }

    public boolean shouldPublishRenderedImmediately() {
        return publishRenderedImmediately;
    }
}
