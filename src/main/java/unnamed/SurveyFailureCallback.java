/*
 * On success, passes the response, cast to SurveyResponse, to the resolver's survey service to
 * show.
 */
package unnamed;

/** Shows the survey the server sent. */
public final class SurveyFailureCallback implements SuccessCallback {
    private final SurveyCommandResolver resolver;

    public SurveyFailureCallback(SurveyCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void accept(Object response) {
        resolver.surveyService.show((SurveyResponse) response);
    }
}
