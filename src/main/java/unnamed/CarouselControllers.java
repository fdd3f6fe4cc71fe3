package unnamed;

/** The carousel controller that a page hands its shelves ("carouselController"), or null. */
public final class CarouselControllers {
    private CarouselControllers() {
    }

    public static CarouselController fromContext(InteractionContext interactionContext) {
        Object controller = interactionContext.get("carouselController");
        return controller instanceof CarouselController ? (CarouselController) controller : null;
    }
}
