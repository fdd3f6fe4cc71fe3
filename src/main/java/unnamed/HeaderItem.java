package unnamed;

/** A section header of the device list: its title, a progress bar while devices are sought, and a divider. */
public final class HeaderItem {
    public final int title;
    public final boolean showProgress;
    public boolean showDivider;

    public HeaderItem(int title, boolean showProgress, boolean showDivider) {
        this.title = title;
        this.showProgress = showProgress;
        this.showDivider = showDivider;
    }
}
