package unnamed;

/** The accounts on the device changed. */
public final class AccountsChangedEvent {
}
