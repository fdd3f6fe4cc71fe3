package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a presenter is bound with (flags, sizes, colours and controllers by key) and the
 * logger of its page. A child context starts with its parent's values.
 */
public class InteractionContext {
    private final Map<String, Object> values = new HashMap<>();
    public InteractionLogger logger;
    /** The visual element the bound views log under. */
    public FallbackVisualElement parentVisualElement;

    public InteractionContext() {
    }

    public InteractionContext(InteractionContext parent) {
        if (parent != null) {
            values.putAll(parent.values);
            logger = parent.logger;
        }
    }

    public final void put(String key, Object value) {
        values.put(key, value);
    }

    public final Object get(String key) {
        return values.get(key);
    }

    public final void set(String key, Object value) {
        put(key, value);
    }

    public final int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** Whether the key is set to true. */
    public final boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    /** The context's values, as the arguments of the commands sent from it. */
    public final Map<String, Object> getParams() {
        return new HashMap<>(values);
    }

    public final void setInteractionLogger(InteractionLogger logger) {
        this.logger = logger;
    }
}
