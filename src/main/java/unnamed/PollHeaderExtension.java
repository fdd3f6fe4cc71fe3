package unnamed;

/** The menu button that a poll's header carries, as an extension. */
public final class PollHeaderExtension {
    public static final ProtoExtension EXTENSION = new ProtoExtension(null, 66439850, new MenuButtonRenderer());
}
