package unnamed;

/** The metadata logged with a media browser's events: the account, the package name's source and the client. */
public final class LoggingContext {
    public final String accountId;
    public final PackageNameSource packageNameSource;
    public final AccountIdentity account;
    public final String clientPackage;

    public LoggingContext(String accountId, PackageNameSource packageNameSource, AccountIdentity account, String clientPackage) {
        this.accountId = accountId;
        this.packageNameSource = packageNameSource;
        this.account = account;
        this.clientPackage = clientPackage;
    }
}
