package unnamed;

import android.view.View;

/** Holds an item's content view and logs it as shown each time the item is presented. */
public interface ViewPresenter {
    void attachView(View contentView);

    void present(InteractionContext interactionContext);

    /** Presents the item once it is bound. */
    default void onBound(InteractionContext interactionContext) {
        present(interactionContext);
    }
}
