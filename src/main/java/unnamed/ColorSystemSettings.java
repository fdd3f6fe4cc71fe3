package unnamed;

/** The colour-system settings message: colour scheme, mode and button size, each stored one below its number. */
public final class ColorSystemSettings {
    public static final ColorSystemSettings DEFAULT_INSTANCE = new ColorSystemSettings();

    public int bitField0;
    public int colorScheme;
    public int mode;
    public int buttonSize;

    public ColorSystemSettingsBuilder createBuilder() {
        return new ColorSystemSettingsBuilder(this);
    }

    ColorSystemSettings copy() {
        ColorSystemSettings copy = new ColorSystemSettings();
        copy.bitField0 = bitField0;
        copy.colorScheme = colorScheme;
        copy.mode = mode;
        copy.buttonSize = buttonSize;
        return copy;
    }
}
