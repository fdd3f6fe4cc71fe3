package unnamed;

import java.util.Optional;

/** Takes the renderer that a container holds under an extension. */
public final class RendererExtractor {
    private RendererExtractor() {}

    public static Optional extract(blhs container, ExtensionDescriptor extension) {
        container.b(extension);
        return container.j.o(extension.number) ? Optional.ofNullable(extension.get(container)) : Optional.empty();
    }
}
