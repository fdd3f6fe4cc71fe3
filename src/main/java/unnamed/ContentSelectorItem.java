package unnamed;

/** One option of a content selector: its title, whether it is the page shown, its command and what it reads out. */
public final class ContentSelectorItem {
    public final String title;
    public final boolean selected;
    public final Command command;
    public final AccessibilityInfo accessibility;
    public final AccessibilityInfo selectedAccessibility;

    public ContentSelectorItem(String title, boolean selected, Command command, AccessibilityInfo accessibility, AccessibilityInfo selectedAccessibility) {
        this.title = title;
        this.selected = selected;
        this.command = command;
        this.accessibility = accessibility;
        this.selectedAccessibility = selectedAccessibility;
    }
}
