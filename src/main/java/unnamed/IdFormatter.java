package unnamed;

/** Formats a widget's key for the logs: its words, capitalised ("now_playing" gives "Now Playing"). */
public final class IdFormatter {
    private IdFormatter() {}

    public static String format(String key) {
        if (key == null || key.isEmpty()) return "Widget";
        StringBuilder out = new StringBuilder();
        for (String word : key.split("_")) {
            if (word.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }
}
