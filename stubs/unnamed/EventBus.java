/*
 * Posting calls matching annotated subscriber methods synchronously, on the posting thread.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the event library's bus: hands each posted event to the registered subscriber methods of its type. */
public class EventBus {
    private final List<Object> subscribers = new ArrayList<>();

    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    /** Registers the request: the events of its types go to its callbacks. */
    public EventRequest send(EventRequest request) {
        register(request);
        return request;
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> current;
        synchronized (this) {
            current = new ArrayList<>(subscribers);
        }
        for (Object subscriber : current) {
            for (Method method : subscriber.getClass().getMethods()) {
                if ((method.isAnnotationPresent(EventSubscriber.class) || method.isAnnotationPresent(Subscribe.class)) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        // An exception in any subscriber stops delivery and reaches the poster as
                        // IllegalStateException.
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        }
    }
}
