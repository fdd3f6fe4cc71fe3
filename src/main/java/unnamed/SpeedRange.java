package unnamed;

/** A speed range in percent: its least, greatest and step, its preset steps, and whether it offers trimming silence. */
public final class SpeedRange extends ProtoMessage {
    public static final SpeedRange defaultInstance = new SpeedRange();
    public int bits;
    public int min;
    public int max;
    public int step;
    public java.util.List<SpeedStep> steps = java.util.Collections.emptyList();
    public boolean trimSilence;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SpeedRangeBuilder((SpeedRange) copy);
    }
}
