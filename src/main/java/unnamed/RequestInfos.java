package unnamed;

/** The client info a request carries about the command that sent it. */
public final class RequestInfos {
    private RequestInfos() {}

    /** The tracking params of the click that sent the command. */
    public static Object of(CommandContext commandContext) {
        return commandContext.clickTrackingParams != null ? commandContext.clickTrackingParams : commandContext.trackingParams;
    }
}
