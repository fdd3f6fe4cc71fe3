package com.google.android.libraries.blocks.runtime;

/** Stand-in for the blocks runtime's proxy of a client's instance. */
public class InstanceProxy {
}
