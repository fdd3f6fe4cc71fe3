package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the dependency injector's entry points: the component that injects an application's parts, and the providers of the parts that a component (the chat's ticker) is made of. */
public final class ComponentFactory {
    private static final Map<Object, Object> components = new WeakHashMap<>();
    public final InstanceProvider contextProvider;
    public final InstanceProvider hostProvider;
    public final InstanceProvider eventBusProvider;
    public final InstanceProvider chatStateProvider;

    public ComponentFactory(InstanceProvider contextProvider, InstanceProvider hostProvider, InstanceProvider eventBusProvider, InstanceProvider chatStateProvider) {
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.eventBusProvider = eventBusProvider;
        this.chatStateProvider = chatStateProvider;
    }

    public static void put(Object application, Object component) {
        components.put(application, component);
    }

    public static Object get(Object application) {
        return components.get(application);
    }
}
