package unnamed;

/** Server config of the account: its start page (bit 16 marks browseId as set) and features. */
public final class AccountConfig {
    public static final AccountConfig DEFAULT_INSTANCE = new AccountConfig();

    public int bitField0;
    public String browseId = "";
    public AccountFeatureConfig featureConfig;
}
