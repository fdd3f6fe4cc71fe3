package unnamed;

/** Whether a page's entity is only partly known, and whether its load has ended. */
public final class EntityStateUtils {
    private EntityStateUtils() {
    }

    /** An entity that is a page still to be loaded is incomplete. */
    public static boolean isIncomplete(Object entity) {
        return entity instanceof CommandHolder && ((CommandHolder) entity).state != LoadState.LOADED;
    }

    /** An entity whose load ended, loaded or failed, is resolved. */
    public static boolean isResolved(Object entity) {
        return entity instanceof CommandHolder && (((CommandHolder) entity).state == LoadState.LOADED || ((CommandHolder) entity).state == LoadState.ERROR);
    }
}
