/*
 * Builds MusicStrings messages: adding month names appends them to the held message's list in the
 * order given and returns the builder for chaining.
 */
package unnamed;

import java.util.List;

/** The builder of MusicStrings. */
public final class StringsBuilder extends ProtoBuilder {
    public StringsBuilder(MusicStrings instance) {
        super(instance);
    }

    public StringsBuilder addAllMonthNames(List names) {
        MusicStrings strings = (MusicStrings) instance;
        strings.monthNames = ProtoMessage.mutableCopy(strings.monthNames);
        strings.monthNames.addAll(names);
        return this;
    }
}
