package unnamed;

/** The builder of a FlagDialog. */
public final class FlagDialogBuilder extends ProtoBuilder {
    public FlagDialogBuilder(FlagDialog instance) {
        super(instance);
    }
}
