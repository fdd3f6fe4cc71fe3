/*
 * Writes a playlist name into a SectionMessageBuilder's instance, calling copyOnWrite before
 * writing, and builds the message from that builder.
 */
package unnamed;

/** Sets the fields of a SectionMessage being built. */
public final class SectionMessageUtils {
    private SectionMessageUtils() {}

    public static void setPlaylistName(PlaylistName name, SectionMessageBuilder builder) {
        builder.copyOnWrite();
        SectionMessage message = (SectionMessage) builder.instance;
        message.content = name;
        // Case 2 marks the content as a playlist name.
        message.contentCase = 2;
    }

    public static SectionMessage build(SectionMessageBuilder builder) {
        return (SectionMessage) builder.build();
    }
}
