package unnamed;

/** Why the server asks the user to confirm it's them. */
public enum AuthCase {
    AUTH_CASE_ENUMS_UNKNOWN,
    AUTH_CASE_ACCOUNT_SWITCH,
    AUTH_CASE_SUPERVISED_ACCOUNT;

    public static AuthCase forNumber(int number) {
        AuthCase[] cases = values();
        return number >= 0 && number < cases.length ? cases[number] : null;
    }
}
