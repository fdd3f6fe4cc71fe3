/*
 * Collects an option's title, selection, command and two accessibility infos through setters
 * called in any order, and build turns them into a ContentSelectorItem.
 */
package unnamed;

/** Builds one option of a content selector, field by field. */
public final class PivotBuilderImpl implements ContentSelectorItemBuilder {
    private boolean selected;
    /**
     * Unset fields keep these defaults: an empty title and the default command and accessibility
     * instances, so build passes null only if a setter was given null.
     */
    private String title = "";
    private Command command = Command.DEFAULT_INSTANCE;
    private AccessibilityInfo accessibility = AccessibilityInfo.DEFAULT_INSTANCE;
    private AccessibilityInfo selectedAccessibility = AccessibilityInfo.DEFAULT_INSTANCE;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setCommand(Command command) {
        this.command = command;
    }

    @Override
    public void setSelectedAccessibility(AccessibilityInfo accessibility) {
        this.selectedAccessibility = accessibility;
    }

    @Override
    public void setAccessibility(AccessibilityInfo accessibility) {
        this.accessibility = accessibility;
    }

    @Override
    public ContentSelectorItem build() {
        // Fields are not reset, so calling build again gives an item with the same values.
        return new ContentSelectorItem(title, selected, command, accessibility, selectedAccessibility);
    }
}
