package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A titled section of suggestions (bit 1 marks the title set). */
public final class SuggestionSection extends blhw {
    public static final SuggestionSection DEFAULT_INSTANCE = new SuggestionSection();
    public int bitField0_;
    public FormattedString title;
    public List<SuggestionModel> items = new ArrayList<>();

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SuggestionSectionBuilder((SuggestionSection) copy);
    }
}
