/*
 * A player config's action: a presence bitfield and its value, with a builder made around a copy.
 */
package unnamed;

/** An action of a player config. */
public final class ActionMessage extends ProtoMessage {
    public static final ActionMessage defaultInstance = new ActionMessage();
    public int bits;
    public ActionValue value;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ActionBuilder((ActionMessage) copy);
    }
}
