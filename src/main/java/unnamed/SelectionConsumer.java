package unnamed;

import java.util.function.Consumer;

/** Shows, in a sort or filter menu, the option that a new response marks selected, without sending it. */
public final class SelectionConsumer implements Consumer<Object> {
    private final SortFilterMenu menu;

    public SelectionConsumer(SortFilterMenu menu) {
        this.menu = menu;
    }

    @Override
    public void accept(Object model) {
        java.util.List<SortFilterOption> options = ((SortFilterModel) model).options;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).selected) {
                menu.itemSelectedListener.position = i;
                menu.spinner.setSelection(i, false);
                return;
            }
        }
    }
}
