package com.google.android.libraries.blocks;

/** Stand-in for the blocks runtime's container: makes clients with their factories. */
public interface Container {
    /** A client made by the factory. */
    Object a(Object factory);
}
