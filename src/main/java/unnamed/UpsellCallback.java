package unnamed;

/** Keeps a fetched upsell offer in the store. */
public final class UpsellCallback implements FutureCallback {
    private final UpsellHelper helper;

    public UpsellCallback(UpsellHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object result) {
        helper.store.offer = result;
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
