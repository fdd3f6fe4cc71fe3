package unnamed;

import java.util.Optional;

/** Reads the renderer that a renderer container holds under an extension. */
public final class OptionalUtils {
    private OptionalUtils() {
    }

    /** The container's value of the extension, or empty when the container does not hold it. */
    public static Optional getExtension(ExtensionSet container, ExtensionDescriptor extension) {
        container.verifyExtension(extension);
        if (!container.extensions.hasField(extension.descriptor)) {
            return Optional.empty();
        }
        return Optional.ofNullable(extension.fromStorage(container.extensions.getField(extension.descriptor)));
    }
}
