package unnamed;

/** A gradient: its colours, from first to last. */
public final class Gradient extends blhw {
    public static final Gradient DEFAULT_INSTANCE = new Gradient();
    public IntList colors = new IntList();

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new GradientBuilder((Gradient) copy);
    }
}
