package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for an Rx subscription, under its short name: holds the action that ends it, cleared once disposed. */
public class cjmb extends AtomicReference<Runnable> {
    public cjmb(Runnable onDispose) {
        super(onDispose);
    }
}
