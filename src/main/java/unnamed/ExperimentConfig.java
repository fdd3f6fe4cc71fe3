package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The experiment flags the server sets for the client, by id; an unset flag reads as its default. */
public final class ExperimentConfig {
    public final Map<Long, Object> values = new HashMap<>();
    public boolean mainstage;
    public boolean dropShadow;
    public boolean elevation;
    public boolean sheetLayout;
    /** Whether menus open in the second contextual sheet variant. */
    public boolean contextualSheetV2;

    public boolean getBoolean(long id, boolean defaultValue) {
        Object value = values.get(id);
        return value == null ? defaultValue : (Boolean) value;
    }

    public long getLong(long id, long defaultValue) {
        Object value = values.get(id);
        return value == null ? defaultValue : ((Number) value).longValue();
    }

    /** Whether a page's request reports how it ended. */
    public boolean requestOutcome;

    public boolean reportsRequestOutcome() {
        return requestOutcome;
    }

    public boolean isMainstageEnabled() {
        return mainstage;
    }

    public boolean isDropShadowEnabled() {
        return dropShadow;
    }

    public boolean isElevationEnabled() {
        return elevation;
    }

    public boolean isSheetLayoutEnabled() {
        return sheetLayout;
    }
}
