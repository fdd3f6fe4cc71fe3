package unnamed;

import android.view.View;

/** Makes the header view of a shelf. */
public interface HeaderViewBinder {
    /** The context the header is bound with. */
    InteractionContext prepareContext(InteractionContext interactionContext);

    View createView(InteractionContext interactionContext, CarouselHeaderRenderer header);
}
