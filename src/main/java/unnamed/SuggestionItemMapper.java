package unnamed;

import java.util.function.Function;

/** Makes the row model of a suggestion: a suggested query's row searches for it; the server's suggestion row keeps its title and icon. */
public final class SuggestionItemMapper implements Function<Object, SuggestionModel> {
    @Override
    public SuggestionModel apply(Object suggestion) {
        SuggestionModel model = new SuggestionModel();
        model.flags = 1;
        if (suggestion instanceof SuggestionRenderer) {
            SuggestionRenderer renderer = (SuggestionRenderer) suggestion;
            model.title = renderer.title;
            if (renderer.iconCase == 2) model.icon = IconType.forNumber(((Icon) renderer.icon).iconType);
            return model;
        }
        String query = (String) suggestion;
        model.title = SpannedTextUtil.fromString(query);
        model.command = SearchEndpoint.command(query, null);
        model.trackingParams = com.google.protobuf.ByteString.copyFromUtf8(query);
        return model;
    }
}
