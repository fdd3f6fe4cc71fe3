package unnamed;

/** The entry point that gives the browser activity its peer. */
public interface BrowserPeerEntryPoint {
    WebViewHost browserPeer();
}
