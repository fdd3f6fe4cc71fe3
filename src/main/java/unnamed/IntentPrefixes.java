package unnamed;

/** Each widget kind's prefix, which keeps its pending intents apart from the other widgets'. */
public enum IntentPrefixes {
    LEGACY("legacy"), NOW_PLAYING("now_playing"), FLIP("flip"), FREE_FORM("free_form");

    public final String prefix;

    IntentPrefixes(String prefix) {
        this.prefix = prefix;
    }
}
