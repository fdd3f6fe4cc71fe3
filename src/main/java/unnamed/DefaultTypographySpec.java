package unnamed;

import java.util.Optional;

/**
 * Restyles a text view as an action by its height: the styler applies the style, the flags say
 * whether the theme's measurements set the height bounds, and a present background gets pill ends.
 */
public final class DefaultTypographySpec implements TypographySpec {
    public final DeviceCapabilities flags;
    public final TypographyStyler styleApplier;
    public final boolean roundCorners;
    public final Optional background;

    public DefaultTypographySpec(DeviceCapabilities flags, TypographyStyler styleApplier, boolean roundCorners, Optional background) {
        this.flags = flags;
        this.styleApplier = styleApplier;
        this.roundCorners = roundCorners;
        this.background = background;
    }
}
