package unnamed;

/** What the device's toolbar supports: a themed search icon. */
public final class PresenterHelper {
    public boolean searchIcon = true;

    public boolean isSearchIconSupported() {
        return searchIcon;
    }
}
