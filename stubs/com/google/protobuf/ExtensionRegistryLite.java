package com.google.protobuf;

/** Stand-in for the protobuf-lite runtime's registry of extensions that a parse recognizes. */
public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite GENERATED = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {}

    public static ExtensionRegistryLite getGeneratedRegistry() {
        return GENERATED;
    }
}
