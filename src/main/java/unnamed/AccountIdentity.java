package unnamed;

/** The identity of an account, as the server names it. */
public interface AccountIdentity {
    static AccountIdentity fromProto(AccountIdentityProto proto) {
        return new AccountIdentityImpl(proto.accountId);
    }

    String getId();
}
