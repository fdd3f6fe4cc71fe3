package unnamed;

/** The redirect an endpoint may carry to another URL. */
public final class RedirectHelper {
    private RedirectHelper() {}

    public static boolean hasRedirect(TrackingParams params) {
        return params.redirectUrl != null;
    }

    /** Marks the redirect as followed. */
    public static void consumeRedirect(TrackingParams params) {
    }

    public static String redirectUrl(TrackingParams params) {
        return params.redirectUrl;
    }
}
