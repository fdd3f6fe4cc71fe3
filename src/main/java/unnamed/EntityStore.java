package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The entities of the page by key; an update replaces the entity under its key. */
public final class EntityStore {
    private final Map<String, Object> entities = new HashMap<>();

    public Object get(String key) {
        return entities.get(key);
    }

    public Object getTyped(String key, Class<?> type) {
        Object entity = entities.get(key);
        return type.isInstance(entity) ? entity : null;
    }

    public void put(String key, Object entity) {
        entities.put(key, entity);
    }

    public void beginUpdate() {
    }

    public void apply(SearchBoxEntity entity) {
        entities.put(entity.data.key, entity);
    }
}
