package unnamed;

import java.util.function.Consumer;

/** A new status bar inset moves the detail page's toolbar below it. */
public final class InsetsSubscriber implements Consumer<Object> {
    private final AbstractDetailPageFragment fragment;

    public InsetsSubscriber(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object insets) {
        if (fragment.toolbar != null) fragment.updateToolbarMargin();
    }
}
