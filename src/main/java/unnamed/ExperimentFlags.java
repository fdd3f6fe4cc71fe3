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

    public boolean getBoolean(ExperimentFlag flag, boolean defaultValue) {
        return flag.enabled || defaultValue;
    }

    /** The flags, as a stream that gives them once loaded (here at once). */
    public RxObservable observe() {
        RxObservable flags = new RxObservable();
        flags.onNext(this);
        return flags;
    }

    public final Map<Long, Long> longValues = new HashMap<>();

    public long getLong(long id, long defaultValue) {
        Long value = longValues.get(id);
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(long id, boolean defaultValue) {
        Boolean value = values.get(id);
        return value == null ? defaultValue : value;
    }
}
