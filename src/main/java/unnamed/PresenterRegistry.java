package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The renderer types that the chat's presenters show. */
public class PresenterRegistry {
    public final Set<Class<?>> types = new LinkedHashSet<>();

    public void register(Class<?> type) {
        types.add(type);
    }
}
