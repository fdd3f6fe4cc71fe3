package unnamed;

/** Server config of the account features. */
public final class AccountFeatureConfig {
    public static final AccountFeatureConfig DEFAULT_INSTANCE = new AccountFeatureConfig();

    public boolean enabled;
}
