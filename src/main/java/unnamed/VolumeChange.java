package unnamed;

/** A logged volume change: its action (bit 8) and the device type (bit 4). */
public final class VolumeChange extends blhw {
    public static final VolumeChange DEFAULT_INSTANCE = new VolumeChange();
    public int bitField0_;
    public int action_;
    public int deviceType_;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new VolumeChangeBuilder((VolumeChange) copy);
    }
}
