/*
 * Fixes the bind order for its subclasses: the subclass binds in onBind first, then, if tracking
 * is enabled and the context has a logger, the model's tracking params are logged as an
 * impression. Unbind only forwards to onUnbind.
 */
package unnamed;

import com.google.protobuf.ByteString;

/** Base of the presenters whose models carry tracking params: each bind logs the model as shown. */
public abstract class TrackingPresenter implements BindableItem {
    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        onBind(interactionContext, model);
        if (isTrackingEnabled() && interactionContext.logger != null) {
            // The raw param bytes are decoded as UTF-8 text to name the logged element.
            interactionContext.logger.logImpression(new FallbackVisualElement(new String(getTrackingParams(model), java.nio.charset.StandardCharsets.UTF_8)), null);
        }
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        onUnbind(itemUnbindEvent);
    }

    public abstract void onUnbind(ItemUnbindEvent itemUnbindEvent);

    protected abstract boolean isTrackingEnabled();

    protected abstract void onBind(InteractionContext interactionContext, Object model);

    protected abstract byte[] getTrackingParams(Object model);
}
