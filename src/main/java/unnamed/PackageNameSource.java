package unnamed;

/** Where a media browser's package name came from. */
public enum PackageNameSource {
    MEDIA_BROWSER_PACKAGE_NAME_SOURCE_UNKNOWN
}
