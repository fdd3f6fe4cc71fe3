package unnamed;

import java.util.function.Predicate;

/** Whether a page id starts with a prefix of a set: a podcast page id, for example. */
public final class PageKeyPrefixMatcher implements Predicate<String> {
    private final String pageId;

    public PageKeyPrefixMatcher(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public boolean test(String prefix) {
        return pageId != null && pageId.startsWith(prefix);
    }
}
