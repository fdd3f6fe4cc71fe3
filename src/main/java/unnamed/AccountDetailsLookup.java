package unnamed;

/** Looks an identity's account up on the device. */
public final class AccountDetailsLookup {
    public AccountDetails getDetails(AccountIdentity identity) {
        DeviceAccounts.Account account = DeviceAccounts.find(((AccountIdentityImpl) identity).accountId);
        return new AccountDetails(account != null ? account.name : ((AccountIdentityImpl) identity).accountId);
    }
}
