package unnamed;

/** Builds a ColorSystemSettings: the message is copied before the first write, so the default stays as it is. */
public final class ColorSystemSettingsBuilder {
    public ColorSystemSettings instance;
    private boolean copied;

    ColorSystemSettingsBuilder(ColorSystemSettings instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (!copied) {
            instance = instance.copy();
            copied = true;
        }
    }

    public ColorSystemSettings build() {
        copied = false;
        return instance;
    }
}
