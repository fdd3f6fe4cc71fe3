package unnamed;

import android.content.Context;

/** The entry points of an account's scope; the watch page's is its entity store's factory. */
public final class ScopedEntryPoints {
    private ScopedEntryPoints() {
    }

    public static Object get(Context context, Class type, Object scope) {
        if (type == WatchPageEntryPoint.class) return (WatchPageEntryPoint) PersistentEntityStoreClientFactory::new;
        throw new IllegalStateException("No entry point " + type.getName());
    }
}
