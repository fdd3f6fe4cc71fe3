/*
 * Collects the enabled flag through a chained setter, then build makes DownloadOptions from it.
 */
package unnamed;

/** Builds DownloadOptions. */
public final class DownloadOptionsBuilder {
    private boolean enabled;

    public DownloadOptionsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DownloadOptions build() {
        return new DownloadOptions(enabled);
    }
}
