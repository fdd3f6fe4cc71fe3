/*
 * Builds an ActionCommand by writing fields straight onto the wrapped instance; each setter
 * returns the builder so calls chain.
 */
package unnamed;

/** The builder of a ActionCommand. */
public final class ActionCommandBuilder extends ProtoBuilder {
    public ActionCommandBuilder(ActionCommand instance) {
        super(instance);
    }

    public ActionCommandBuilder setPayload(Object payload) {
        ((ActionCommand) instance).payload = payload;
        return this;
    }
}
