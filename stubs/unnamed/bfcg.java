package unnamed;

/** Stand-in for the account library's account id, under its short name. */
public final class bfcg {
    public final String id;

    private bfcg(String id) {
        this.id = id;
    }

    /** The signed-in account's id. */
    public static bfcg d(String id) {
        return new bfcg(id);
    }

    /** The signed-out id. */
    public static bfcg e() {
        return new bfcg("");
    }
}
