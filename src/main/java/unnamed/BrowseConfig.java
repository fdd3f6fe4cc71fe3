/*
 * Holds browse-page settings from the server: boolean flags keyed by numeric id, plus chip-cloud
 * and header options. Flag reads go through getBoolean; the other options are plain getters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The server's settings of browse pages: flags by id and the header options. */
public final class BrowseConfig {
    public final Map<Long, Boolean> flags = new HashMap<>();
    public boolean tabLogging;
    public boolean chipCloud = true;
    public boolean wideHeader;
    public long headerDelayMillis;

    /**
     * Only a missing id falls back to the default; a stored false is returned even when the
     * default is true.
     */
    public boolean getBoolean(long id, boolean defaultValue) {
        Boolean value = flags.get(id);
        return value == null ? defaultValue : value;
    }

    public boolean isFlagEnabled(long id) {
        return getBoolean(id, false);
    }

    public boolean isTabLoggingEnabled() {
        return tabLogging;
    }

    public boolean isChipCloudEnabled() {
        return chipCloud;
    }

    public boolean isWideHeaderEnabled() {
        return wideHeader;
    }

    public long getHeaderDelayMillis() {
        return headerDelayMillis;
    }
}
