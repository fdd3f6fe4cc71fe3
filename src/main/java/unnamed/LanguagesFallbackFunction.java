package unnamed;

import java.util.Collections;
import com.google.common.base.Function;

/** The setting could not be read: the device's language is the only one offered. */
public final class LanguagesFallbackFunction implements Function<Object, Object> {
    private final LanguageRequester requester;

    public LanguagesFallbackFunction(LanguageRequester requester) {
        this.requester = requester;
    }

    @Override
    public Object apply(Object error) {
        return Collections.singletonList(new String[] {java.util.Locale.forLanguageTag(requester.languageTag).getDisplayName(), requester.languageTag});
    }
}
