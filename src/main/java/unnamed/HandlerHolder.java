package unnamed;

/** Gives the main thread's handler. */
public final class HandlerHolder {
    public final cicl handlerProvider;

    public HandlerHolder(cicl handlerProvider) {
        this.handlerProvider = handlerProvider;
    }
}
