package unnamed;

/** Adds to the context an item of a list binds with. */
public interface InteractionContextDecorator {
    void decorate(InteractionContext interactionContext, ItemDataSource dataSource, int position);
}
