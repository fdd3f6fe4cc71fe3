package unnamed;

/** The builder of a ActionMessage. */
public final class ActionBuilder extends ProtoBuilder {
    public ActionBuilder(ActionMessage instance) {
        super(instance);
    }
}
