package unnamed;

/** The server's answer to what was said or asked: the command to run, or (bit 65536) a status to show; bit 8 carries the next conversation token. */
public final class SearchResponse {
    public int bitField0;
    public Object trackingParams;
    public StatusContainer statusContainer;
    public Command command;
    public blgl conversationToken = blgl.d;
}
