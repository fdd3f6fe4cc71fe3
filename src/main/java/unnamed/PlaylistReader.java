package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The store of entities that the server updates, by key; subscribers hear each update of their key. */
public final class PlaylistReader {
    /** An update of one entity. */
    public static final class Update {
        public final String key;
        public final Object entity;

        Update(String key, Object entity) {
            this.key = key;
            this.entity = entity;
        }
    }

    private final Map<String, Object> entities = new HashMap<>();
    private final List<Consumer<Object>> subscribers = new ArrayList<>();

    public PlaylistReader openStream() {
        return this;
    }

    public void put(String key, Object entity) {
        entities.put(key, entity);
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers)) subscriber.accept(new Update(key, entity));
    }

    /** The updates of the key; with replay, the entity stored now first. */
    public Observable subscribe(String key, boolean replay) {
        return new Observable(consumer -> {
            Consumer<Object> subscriber = update -> {
                if (((Update) update).key.equals(key)) consumer.accept(update);
            };
            subscribers.add(subscriber);
            if (replay && entities.containsKey(key)) consumer.accept(new Update(key, entities.get(key)));
            return () -> subscribers.remove(subscriber);
        });
    }
}
