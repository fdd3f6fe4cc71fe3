package unnamed;

/** The header that a poll carries, as an extension. */
public final class PollExtension {
    public static final ProtoExtension EXTENSION = new ProtoExtension(null, 157244522, new PollHeaderRenderer());
}
