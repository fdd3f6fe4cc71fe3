package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Feature flags by id, as the server sets them; an unset flag reads as its default. */
public final class FeatureFlags {
    public final Map<Long, Boolean> values = new HashMap<>();

    public boolean getBoolean(long id, boolean defaultValue) {
        Boolean value = values.get(id);
        return value == null ? defaultValue : value;
    }

    public boolean isNavigationFeatureEnabled() {
        return false;
    }

    public boolean isLibraryFeatureEnabled() {
        return false;
    }

    public boolean isPlayerFeatureEnabled() {
        return false;
    }
}
