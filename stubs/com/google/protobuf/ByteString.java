package com.google.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stand-in for the protobuf runtime's immutable byte string. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The size in bytes. */
    public int d() {
        return toByteArray().length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * This stub returns the bytes read as UTF-8, unlike protobuf, whose toString describes the
     * size and contents.
     */
    @Override
    public String toString() {
        return toStringUtf8();
    }
}
