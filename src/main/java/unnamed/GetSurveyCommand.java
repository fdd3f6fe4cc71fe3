package unnamed;

/** A command that asks the server for a survey: which one (its config) and the type of answer. */
public final class GetSurveyCommand {
    public static final GetSurveyCommand DEFAULT_INSTANCE = new GetSurveyCommand();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 104519233, DEFAULT_INSTANCE);
    public SurveyConfig config;
    public int type;
}
