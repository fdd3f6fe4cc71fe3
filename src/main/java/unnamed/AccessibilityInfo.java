package unnamed;

/** What a screen reader says for a control: its label (bit 2). */
public final class AccessibilityInfo extends blhw {
    public static final AccessibilityInfo DEFAULT_INSTANCE = new AccessibilityInfo();
    public int bitField0;
    public String label = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new AccessibilityInfoBuilder((AccessibilityInfo) copy);
    }
}
