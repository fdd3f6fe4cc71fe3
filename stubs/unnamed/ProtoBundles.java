/*
 * Carries messages as Java-serialized bytes rather than protobuf wire format, so only this stub's
 * own output parses back, and parseMessage ignores the registry.
 */
package unnamed;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Stand-in for the protobuf runtime's helpers that carry a message in a Bundle as its bytes. */
public final class ProtoBundles {
    private ProtoBundles() {
    }

    public static byte[] toBytes(Serializable message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The message of the default instance's type that the bytes hold. */
    public static Object parseBytes(byte[] bytes, Object defaultInstance) throws ProtoParseException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return defaultInstance.getClass().cast(in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException | NullPointerException e) {
            throw new ProtoParseException(e);
        }
    }

    public static Object parseMessage(Bundle bundle, String key, Object defaultInstance, com.google.protobuf.ExtensionRegistryLite registry) throws ProtoParseException {
        return parseBytes(bundle.getByteArray(key), defaultInstance);
    }
}
