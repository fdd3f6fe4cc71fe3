package unnamed;

/** Logs a survey request that failed. */
public final class SurveySuccessCallback implements ErrorCallback {
    @Override
    public void accept(Object error) {
        SurveyCommandResolver.logSurveyError((Throwable) error);
    }
}
