package unnamed;

/** A presenter of one server renderer in its own view. */
public abstract class RendererPresenter implements BindableItem {
    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        onPresent(interactionContext, model);
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        reset(itemUnbindEvent);
    }

    public abstract void reset(ItemUnbindEvent itemUnbindEvent);

    /** The state of the model to keep, or null for none. */
    protected abstract byte[] serializeState(Object data);

    protected abstract void onPresent(InteractionContext interactionContext, Object data);
}
