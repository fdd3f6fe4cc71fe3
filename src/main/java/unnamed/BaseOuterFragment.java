package unnamed;

/** A browse page fragment that holds its content in a child fragment. */
public abstract class BaseOuterFragment extends BaseBrowseFragment {
}
