package unnamed;

/** The server's action label of a row: a string when valueCase is 2. */
public final class ActionLabelProto {
    public static final ActionLabelProto DEFAULT_INSTANCE = new ActionLabelProto();
    public int valueCase;
    public Object value;
}
