/*
 * Holds a supplier that makes a new ChipCloudPresenter on the given context each time it is
 * called.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** Makes chip cloud presenters. */
public final class ChipCloudPresenterFactory {
    public final Supplier<ItemPresenter> presenterFactory;

    public ChipCloudPresenterFactory(Context context) {
        presenterFactory = () -> new ChipCloudPresenter(context);
    }
}
