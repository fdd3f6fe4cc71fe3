package unnamed;

/** Stand-in for the protobuf runtime's WireFormat.FieldType, under the name callers use. */
public enum FieldType {
    MESSAGE
}
