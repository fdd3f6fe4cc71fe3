package unnamed;

/** Tells whether the page's entity is still pending or its empty state may show. */
public interface PendingStateSource {
    boolean shouldShowEmptyState();

    boolean isEntityPending();
}
