package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the dependency injector's entry points: the component that injects an application's parts. */
public final class ComponentFactory {
    private static final Map<Object, Object> components = new WeakHashMap<>();

    private ComponentFactory() {
    }

    public static void put(Object application, Object component) {
        components.put(application, component);
    }

    public static Object get(Object application) {
        return components.get(application);
    }
}
