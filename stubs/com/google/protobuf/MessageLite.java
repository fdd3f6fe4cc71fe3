package com.google.protobuf;

/** Stand-in for protobuf-lite's MessageLite: the messages kept in a Bundle (serialized). */
public interface MessageLite extends java.io.Serializable {
}
