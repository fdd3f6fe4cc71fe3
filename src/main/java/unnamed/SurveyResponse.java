package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The survey the server sends: its id, question and choices; none when there is no survey to ask. */
public final class SurveyResponse {
    public String surveyId;
    public FormattedString question;
    public final List<String> options = new ArrayList<>();
}
