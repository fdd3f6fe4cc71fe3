package unnamed;

/** Stand-in for an Rx Disposable, under the name callers use: a subscription that ends once. */
public class Disposable extends cjmb {
    public Disposable(Runnable onDispose) {
        super(onDispose);
    }

    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return get() == null;
    }
}
