/*
 * Writes a SectionModel's message, text and description through its builder; each setter calls
 * copyOnWrite before writing the instance, then sets that field's bit in presenceBits, and build
 * returns the built model.
 */
package unnamed;

/** Sets the fields of a SectionModel being built, each with its presence bit. */
public final class SectionUtils {
    private SectionUtils() {}

    public static void setMessage(SectionMessage message, SectionBuilder builder) {
        builder.copyOnWrite();
        SectionModel model = (SectionModel) builder.instance;
        model.message = message;
        // Bit 1 is the message, 2 the text and 4 the description, so setting all three gives 7.
        model.presenceBits |= 1;
    }

    public static void setText(String text, SectionBuilder builder) {
        builder.copyOnWrite();
        SectionModel model = (SectionModel) builder.instance;
        model.text = text;
        model.presenceBits |= 2;
    }

    public static void setDescription(String description, SectionBuilder builder) {
        builder.copyOnWrite();
        SectionModel model = (SectionModel) builder.instance;
        model.description = description;
        model.presenceBits |= 4;
    }

    public static SectionModel build(SectionBuilder builder) {
        return (SectionModel) builder.build();
    }
}
