package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under its short name. */
public abstract class blhw implements Cloneable, com.google.protobuf.MessageLite {
    /** Checks that the extension is a lite one and hands it back typed. */
    public static blhu checkIsLite(Object extension) {
        if (!(extension instanceof blhu)) throw new IllegalArgumentException("Expected a lite extension.");
        return (blhu) extension;
    }

    /** A builder of a copy of this message. */
    public final ProtoBuilder createBuilder() {
        return newBuilder(cloneMessage());
    }

    /** The parser of the message: its type stands for it. */
    public Object getParserForType() {
        return getClass();
    }

    /** The message's bytes (its serialized form). */
    public byte[] toByteArray() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The message of the type read from its bytes. */
    public static blhw parseFrom(blhw defaultInstance, byte[] bytes, Object registry) throws java.io.IOException {
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes))) {
            Object message = in.readObject();
            if (!defaultInstance.getClass().isInstance(message)) throw new java.io.IOException("Not a " + defaultInstance.getClass().getSimpleName());
            return (blhw) message;
        } catch (ClassNotFoundException e) {
            throw new java.io.IOException(e);
        }
    }

    /** A builder of a copy of this message. */
    public final ProtoBuilder toBuilder() {
        return newBuilder(cloneMessage());
    }

    /** The builder type of the message; messages whose callers name their builder override it. */
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ProtoBuilder(copy);
    }

    /** A copy: its fields are shared, except its extension fields, which it gets a copy of. */
    private blhw cloneMessage() {
        try {
            blhw copy = (blhw) super.clone();
            if (this instanceof blhs) {
                ExtensionFieldSet fields = ((blhs) this).j.copy();
                for (Class<?> type = getClass(); type != Object.class; type = type.getSuperclass()) {
                    for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                        if (field.getType() == ExtensionFieldSet.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(copy, fields);
                        }
                    }
                }
            }
            return copy;
        } catch (CloneNotSupportedException | IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
