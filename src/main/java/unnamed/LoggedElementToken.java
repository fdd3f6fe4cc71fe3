package unnamed;

/** A visual element logged in a session. */
public final class LoggedElementToken extends LoggedElement {
    public final InteractionSession session;

    public LoggedElementToken(InteractionSession session, Object element) {
        super(element);
        this.session = session;
    }
}
