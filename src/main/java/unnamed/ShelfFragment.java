package unnamed;

/** The child of an outer page that shows one shelf of the response. */
public final class ShelfFragment extends dc {
    public RendererWrapper response;
    public blhs endpoint;

    public static ShelfFragment create(RendererWrapper response, blhs endpoint) {
        ShelfFragment fragment = new ShelfFragment();
        fragment.response = response;
        fragment.endpoint = endpoint;
        return fragment;
    }
}
