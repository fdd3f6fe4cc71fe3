package unnamed;

/** The chat's performance reports. */
public final class ChatTelemetry {
}
