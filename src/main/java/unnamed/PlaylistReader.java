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

    /** The store of the account's entities; the app keeps one store for the signed-in account. */
    public PlaylistReader forAccount(String account) {
        return this;
    }

    /** The entities of the key as they change (with replay, the one stored now first). */
    public Observable observe(String key, boolean replay) {
        return subscribe(key, replay).map(update -> ((Update) update).entity);
    }

    /** The entity stored under the key, to read once. */
    public Lookup withKey(String key) {
        return new Lookup(entities.get(key));
    }

    /** One stored entity, read if it is of the type asked for. */
    public static final class Lookup {
        private final Object entity;

        Lookup(Object entity) {
            this.entity = entity;
        }

        public Lookup ofType(Class<?> type) {
            return new Lookup(type.isInstance(entity) ? entity : null);
        }

        public Object first() {
            return entity;
        }
    }
}
