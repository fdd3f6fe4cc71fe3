package unnamed;

/** A view that shows one model, and goes back to its default state when let go. */
public abstract class BindableView implements BindableItem {
    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        fillViews(interactionContext, model);
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        bindState(itemUnbindEvent);
    }

    public abstract void bindState(ItemUnbindEvent itemUnbindEvent);

    protected abstract byte[] getSerializedData(Object data);

    protected abstract void fillViews(InteractionContext context, Object data);
}
