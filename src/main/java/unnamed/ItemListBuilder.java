package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.List;

/** Sets a row's swipe sub menu as the actions a swipe reveals. */
public final class ItemListBuilder {
    private ItemListBuilder() {
    }

    /** The presenters of the sub menu's buttons, each bound and set as a secondary action. */
    public static List bindSwipeActions(SwipeLayout layout, ItemFactory itemFactory, SubMenuProto subMenu, ExperimentFlags2 experimentFlags, Context context, ItemProto item, ListFactory listFactory) {
        List presenters = listFactory.create();
        List views = listFactory.create();
        for (ButtonProto button : subMenu.buttons) {
            ChildPresenter presenter = itemFactory.create(context, item);
            presenter.bind(new InteractionContext(), button);
            presenters.add(presenter);
            views.add(presenter.view);
        }
        SwipeUtils.setSecondaryActions(layout, views);
        return presenters;
    }
}
