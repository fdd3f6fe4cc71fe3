package unnamed;

/** The width that a context gives its rows ("width"). */
public final class WidthUtils {
    private WidthUtils() {
    }

    public static int getWidth(InteractionContext interactionContext, int defaultWidth) {
        return interactionContext.getInt("width", defaultWidth);
    }
}
