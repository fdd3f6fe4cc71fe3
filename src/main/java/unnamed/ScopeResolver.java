package unnamed;

/** The scope of an account. */
public final class ScopeResolver {
    public Object resolve(Object account) {
        return account;
    }
}
