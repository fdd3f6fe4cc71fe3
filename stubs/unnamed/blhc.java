package unnamed;

/** Stand-in for the home feed refresh response message, under its short name. */
public final class blhc extends blhw {
    public static final blhc a = new blhc();

    /** The parser of the message: its default instance stands for it. */
    public Object getParserForType() {
        return a;
    }
}
