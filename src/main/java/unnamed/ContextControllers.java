package unnamed;

import java.util.Optional;

/** The controllers that a page hands its shelves through their context. */
public final class ContextControllers {
    private ContextControllers() {
    }

    public static Optional getListController(InteractionContext interactionContext) {
        Object controller = interactionContext.get("listController");
        return controller instanceof ListController ? Optional.of(controller) : Optional.empty();
    }
}
