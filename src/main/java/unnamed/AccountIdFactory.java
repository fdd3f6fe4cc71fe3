package unnamed;

/** Makes the account ids the language settings are kept under. */
public final class AccountIdFactory {
}
