package unnamed;

/** The sheet's download helpers. */
public final class DownloadUtil {
}
