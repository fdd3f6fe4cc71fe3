/*
 * Builder of Margin messages, starting from the given instance.
 */
package unnamed;

/** Builds a Margin. */
public final class MarginBuilder extends ProtoBuilder {
    public MarginBuilder(Margin instance) {
        super(instance);
    }
}
