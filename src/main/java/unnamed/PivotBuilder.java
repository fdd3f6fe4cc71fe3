package unnamed;

import java.util.List;

/** Builds a content selector: a button whose menu offers each item; picking one runs its command. */
public final class PivotBuilder {
    public SortFilterButtonRenderer createSelector(List items, String label, int style) {
        SortFilterButtonRenderer selector = LibraryPageBuilder.createBrowseEndpoint(label);
        // A built message shares the default's model: each selector gets its own options.
        selector.model = new SortFilterModel();
        for (Object value : items) {
            ContentSelectorItem item = (ContentSelectorItem) value;
            SortFilterOption option = new SortFilterOption();
            option.title = SpannedTextUtil.fromString(item.title);
            option.selected = item.selected;
            option.type = 5;
            option.value = item.command;
            selector.model.options.add(option);
        }
        selector.buttonStyle = style;
        return selector;
    }
}
