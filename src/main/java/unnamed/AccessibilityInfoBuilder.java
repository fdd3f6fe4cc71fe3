package unnamed;

/** The builder of an AccessibilityInfo. */
public final class AccessibilityInfoBuilder extends ProtoBuilder {
    public AccessibilityInfoBuilder(AccessibilityInfo instance) {
        super(instance);
    }
}
