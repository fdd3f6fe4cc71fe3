package unnamed;

import java.util.function.Supplier;

/** Makes a presenter from its factory. */
public final class PresenterFactories {
    private PresenterFactories() {
    }

    public static ItemPresenter createPresenter(Supplier<ItemPresenter> factory, Object model, Object parent) {
        return factory.get();
    }
}
