package unnamed;

import android.view.ViewStub;

/** Makes the controller of an icon badge's stub. */
public final class IconBadgeControllerFactory {
    private final IconResolver icons;

    public IconBadgeControllerFactory(IconResolver icons) {
        this.icons = icons;
    }

    public IconBadgeController create(ViewStub stub) {
        return new IconBadgeController(stub, icons);
    }
}
