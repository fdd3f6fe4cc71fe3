package unnamed;

/** How a sheet draws its rows: the modern or the multi-line layout, and the experiment flags it reads. */
public final class SheetSettings {
    private final ExperimentConfig config;
    public boolean modernLayout;
    public boolean multiLineLayout;

    public SheetSettings(ExperimentConfig config) {
        this.config = config;
    }

    public boolean isModernLayout() {
        return modernLayout;
    }

    public boolean isMultiLineLayout() {
        return multiLineLayout;
    }

    public boolean isEnabled(long flag, boolean defaultValue) {
        return config.getBoolean(flag, defaultValue);
    }
}
