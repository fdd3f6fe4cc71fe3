package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Makes the presenters of the buttons that a row's swipe sub menu reveals. */
public final class ItemFactory {
    private final ChildItemFactory childItemFactory;

    public ItemFactory(ChildItemFactory childItemFactory) {
        this.childItemFactory = childItemFactory;
    }

    /** A picker's plain row of the label. */
    public static Object createItem(String label) {
        return label;
    }

    public ChildPresenter create(Context context, ItemProto item) {
        return childItemFactory.create(new TextView(context), null, null, item, false);
    }
}
