package unnamed;

/** The methods offered in place of the one asked: 0 the password, 1 the fingerprint. */
public final class OtherMethodsData {
    public final int[] methodTypes;

    public OtherMethodsData(int[] methodTypes) {
        this.methodTypes = methodTypes;
    }
}
