package unnamed;

/** Redraws a sheet's list when its source changes. */
public final class BottomSheetListObserver implements ListDataObserver {
    private final BottomSheetListAdapter adapter;

    public BottomSheetListObserver(BottomSheetListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
