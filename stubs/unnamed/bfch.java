package unnamed;

/** Stand-in for the account library's exception when an account's data can't be read, under its short name. */
public class bfch extends Exception {
    public bfch(String message) {
        super(message);
    }
}
