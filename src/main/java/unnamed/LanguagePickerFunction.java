/*
 * Keeps a stored language code, or replaces it with the requester's device language tag when the
 * code is null or empty.
 */
package unnamed;

import com.google.common.base.Function;

/** The language chosen, or the device's when none was. */
public final class LanguagePickerFunction implements Function<Object, Object> {
    private final LanguageRequester requester;

    public LanguagePickerFunction(LanguageRequester requester) {
        this.requester = requester;
    }

    @Override
    public Object apply(Object code) {
        // For example, "" gives the device tag and "fr" stays "fr"; non-string codes are tested by
        // their text.
        return code == null || String.valueOf(code).isEmpty() ? requester.languageTag : code;
    }
}
