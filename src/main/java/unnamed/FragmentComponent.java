package unnamed;

/** The fragment's parts the action bar uses. */
public final class FragmentComponent {
    public cicl actionBarItemFactoryProvider = () -> null;
}
