package unnamed;

/** Shows a carousel shelf's items again when they change. */
public final class ItemListObserver {
    private final ImmersiveCarouselShelfPresenter presenter;

    public ItemListObserver(ImmersiveCarouselShelfPresenter presenter) {
        this.presenter = presenter;
    }

    public void onChanged() {
        presenter.adapter.notifyDataSetChanged();
    }
}
