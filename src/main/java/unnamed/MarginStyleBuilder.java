/*
 * Builder of MarginStyle messages, starting from the given instance.
 */
package unnamed;

/** Builds margins. */
public final class MarginStyleBuilder extends ProtoBuilder {
    public MarginStyleBuilder(blhw instance) {
        super(instance);
    }
}
