package unnamed;

/** Holds the last upsell offer fetched. */
public final class UpsellStore {
    public Object offer;
}
