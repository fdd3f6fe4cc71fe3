package unnamed;

/** The client's identity, as the app reports it. */
public final class ClientProvider {
}
