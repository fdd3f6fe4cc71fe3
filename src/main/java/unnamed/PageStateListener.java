/*
 * Each page is given as its renderer holder, except on hide, which passes only the page's key.
 */
package unnamed;

/** Hears the browse pages change. */
public interface PageStateListener {
    void onPageUpdated(RendererHolder renderer);

    void onPageRefreshed(RendererHolder renderer);

    void onPageShown(RendererHolder renderer);

    void onPageHidden(String key);
}
