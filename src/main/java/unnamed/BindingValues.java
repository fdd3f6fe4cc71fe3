package unnamed;

/** Reads the parts a context holds by their type. */
public final class BindingValues {
    private BindingValues() {
    }

    public static Object get(InteractionContext interactionContext, Class<?> type) {
        Object value = interactionContext.get(type.getName());
        return type.isInstance(value) ? value : null;
    }
}
