package unnamed;

import java.util.Optional;

/** Takes the renderer a container holds under an extension. */
public final class Renderers {
    private Renderers() {}

    public static Optional getExtension(DefaultRendererInstance container, ExtensionDescriptor extension) {
        return RendererExtractor.extract(container, extension);
    }
}
