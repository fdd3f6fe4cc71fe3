package unnamed;

/** The answer to a survey: its id and the choice taken. */
public final class SurveyAnswer {
    public final String surveyId;
    public final String option;

    public SurveyAnswer(String surveyId, String option) {
        this.surveyId = surveyId;
        this.option = option;
    }
}
