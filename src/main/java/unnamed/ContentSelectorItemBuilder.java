/*
 * Sets a selector option's title, selection, command and both accessibility infos one call at a
 * time; build() then returns the finished ContentSelectorItem.
 */
package unnamed;

/** Builds one option of a content selector. */
public interface ContentSelectorItemBuilder {
    void setSelected(boolean selected);

    void setTitle(String title);

    void setCommand(Command command);

    void setSelectedAccessibility(AccessibilityInfo accessibility);

    void setAccessibility(AccessibilityInfo accessibility);

    ContentSelectorItem build();
}
