package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's Splitter, under its short name: splits a text on a fixed separator. */
public final class bibn {
    private final String separator;

    private bibn(String separator) {
        this.separator = separator;
    }

    /** The splitter on the separator. */
    public static bibn c(String separator) {
        return new bibn(separator);
    }

    /** The parts of the text, empty ones kept. */
    public Iterable<String> f(CharSequence text) {
        List<String> parts = new ArrayList<>();
        String rest = text.toString();
        int at;
        while ((at = rest.indexOf(separator)) >= 0) {
            parts.add(rest.substring(0, at));
            rest = rest.substring(at + separator.length());
        }
        parts.add(rest);
        return parts;
    }

    /** The splitter on the character. */
    public static bibn b(char separator) {
        return new bibn(String.valueOf(separator));
    }

    /** splitToList: the parts of the text, empty ones kept. */
    public java.util.List<String> h(CharSequence text) {
        return (java.util.List<String>) f(text);
    }
}
