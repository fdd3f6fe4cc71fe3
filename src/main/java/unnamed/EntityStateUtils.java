package unnamed;

/** Whether a page's entity is only partly known, and whether its load resolved it. */
public final class EntityStateUtils {
    private EntityStateUtils() {
    }

    public static boolean isIncomplete(Object entity) {
        return entity instanceof CommandHolder && ((CommandHolder) entity).state != LoadState.LOADED;
    }

    public static boolean isResolved(Object entity) {
        return entity instanceof CommandHolder && ((CommandHolder) entity).state == LoadState.ERROR;
    }
}
