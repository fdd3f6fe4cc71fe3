package unnamed;

/** The chat that an actions panel works on. */
public final class ChatDataSource {
}
