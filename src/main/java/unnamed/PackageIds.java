package unnamed;

/** Package names as ids. */
public final class PackageIds {
    private PackageIds() {}

    public static String from(String packageName) {
        return packageName;
    }
}
