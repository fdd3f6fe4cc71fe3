package unnamed;

/** The request that reports an item: its id, the reason, and the client info of the click. */
public final class FlagRequest {
    public final RequestScope scope;
    public final RequestHeaders headers;
    public Object clientInfo;
    public String flagId;
    public int reason;

    public FlagRequest(RequestScope scope, RequestHeaders headers) {
        this.scope = scope;
        this.headers = headers;
    }

    public void setClientInfo(Object clientInfo) {
        this.clientInfo = clientInfo;
    }
}
