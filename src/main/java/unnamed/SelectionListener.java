package unnamed;

/** Hears the account the user picked. */
public interface SelectionListener {
    void onSelection(AccountSelection selection);
}
