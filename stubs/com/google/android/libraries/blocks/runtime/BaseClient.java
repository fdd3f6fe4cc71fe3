package com.google.android.libraries.blocks.runtime;

/** Stand-in for the blocks runtime's client: a proxy of its instance, and a generic call by method id. */
public abstract class BaseClient {
    /** The proxy of the instance. */
    public abstract InstanceProxy c();

    public InstanceProxy getProxy() {
        return c();
    }

    public Object call(int methodId, Object request, Object parser) {
        return e(methodId, request, parser);
    }

    /** Calls the method with the id on the instance; null when the instance has no such method. */
    public Object e(int methodId, Object request, Object parser) {
        return null;
    }
}
