/*
 * Holds a disclaimer's id and type; its ExtensionDescriptor pairs a number with the default
 * instance, and newBuilder wraps a copy in a DisclaimerCommandBuilder.
 */
package unnamed;

/** A command that shows a disclaimer: its id and type. */
public final class DisclaimerCommand extends blhw {
    public static final DisclaimerCommand DEFAULT_INSTANCE = new DisclaimerCommand();
    public static final ExtensionDescriptor disclaimerCommand = new ExtensionDescriptor(null, 450867375, DEFAULT_INSTANCE);
    public int bitField0;
    public String disclaimerId = "";
    public int disclaimerType;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new DisclaimerCommandBuilder((DisclaimerCommand) copy);
    }
}
