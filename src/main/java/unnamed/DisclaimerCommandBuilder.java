package unnamed;

/** The builder of a DisclaimerCommand. */
public final class DisclaimerCommandBuilder extends ProtoBuilder {
    public DisclaimerCommandBuilder(DisclaimerCommand instance) {
        super(instance);
    }
}
