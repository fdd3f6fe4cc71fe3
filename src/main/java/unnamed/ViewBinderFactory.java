package unnamed;

/** Makes the binders of a page's element views. */
public final class ViewBinderFactory {
}
