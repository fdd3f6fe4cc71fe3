package unnamed;

/** Which survey to ask for: the item it is about. */
public final class SurveyConfig {
    public static final SurveyConfig DEFAULT_INSTANCE = new SurveyConfig("");
    public final String itemId;

    public SurveyConfig(String itemId) {
        this.itemId = itemId;
    }
}
