/*
 * Hands the TagCommand to the ProtoBuilder base and adds nothing of its own.
 */
package unnamed;

/** Builds a TagCommand. */
public final class TagCommandBuilder extends ProtoBuilder {
    public TagCommandBuilder(TagCommand instance) {
        super(instance);
    }
}
