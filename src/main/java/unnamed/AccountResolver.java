package unnamed;

/** The account of an identity. */
public final class AccountResolver {
    public String resolve(AccountIdentity identity) {
        return identity.getId();
    }
}
