package unnamed;

/** Hears a pager scroll and settle on a page. */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void onPageSelected(int position);
}
