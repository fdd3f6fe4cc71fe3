package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Experiment flags by id, as the server sets them; an unset flag reads as its default. */
public final class ExperimentFlags {
    public final Map<Long, Boolean> values = new HashMap<>();
    /** The one flag that a part built with these flags reads. */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getBoolean(long id, boolean defaultValue) {
        Boolean value = values.get(id);
        return value == null ? defaultValue : value;
    }
}
