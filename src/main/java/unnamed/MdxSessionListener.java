package unnamed;

/** Hears a cast session connect and disconnect. */
public interface MdxSessionListener {
    void onMdxSessionConnecting(MdxSession session);

    void onMdxSessionConnected(MdxSession session);

    void onMdxSessionDisconnected(MdxSession session);
}
