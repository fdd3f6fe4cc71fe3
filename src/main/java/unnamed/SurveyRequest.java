package unnamed;

/** The request for a survey: which one and the type of answer. */
public final class SurveyRequest {
    public final RequestScope scope;
    public final RequestHeaders headers;
    public SurveyConfig config;
    public int responseType;

    public SurveyRequest(RequestScope scope, RequestHeaders headers) {
        this.scope = scope;
        this.headers = headers;
    }

    /** Starts the request with no survey named. */
    public void initialize() {
        config = SurveyConfig.DEFAULT_INSTANCE;
        responseType = 0;
    }
}
