package unnamed;

/** Binds a model to the view it was made for. */
public interface BindableBinder {
    void bind(InteractionContext interactionContext, Object model);
}
