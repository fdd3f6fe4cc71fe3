package unnamed;

/** Hears the page's app bar move as its header collapses or expands: a header listener, under the name the detail page uses. */
public interface OffsetChangedListener extends HeaderListener {
}
