package unnamed;

/** The tooltip key of a target: a target given as text is its own key; others have none. */
public final class TooltipKeys {
    private TooltipKeys() {
    }

    public static String fromTarget(Object target) {
        return target instanceof CharSequence ? target.toString() : null;
    }
}
