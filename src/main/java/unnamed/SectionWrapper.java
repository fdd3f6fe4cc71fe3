package unnamed;

import java.util.Optional;

/** Has the client the service prepared render the root section into the section a page shows. */
public final class SectionWrapper {
    private final RootSection root;

    public SectionWrapper(RootSection root) {
        this.root = root;
    }

    public Object apply(Object client) {
        return Optional.of(((SectionClient) client).render(root));
    }
}
