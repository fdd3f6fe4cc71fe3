package unnamed;

/** Which colours a ThemedGradientDrawable runs through: all four, the last three, or the first and last. */
public enum GradientVariant {
    FULL,
    PRIMARY,
    SECONDARY
}
