/*
 * Turns the setting's list of "label|code" strings into label and code arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Function;

/** The setting's voice languages ("label|code" each) as label and code pairs. */
public final class LanguagesLoadedFunction implements Function<Object, Object> {
    private final LanguageRequester requester;

    public LanguagesLoadedFunction(LanguageRequester requester) {
        this.requester = requester;
    }

    @Override
    public Object apply(Object setting) {
        List<String[]> languages = new ArrayList<>();
        // The limit of 2 splits only at the first bar, so "a|b|c" gives ["a", "b|c"]. An entry
        // with no bar gives a single element, with nothing at index 1.
        for (Object language : (List<?>) setting) languages.add(String.valueOf(language).split("\\|", 2));
        return languages;
    }
}
