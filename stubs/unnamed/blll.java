package unnamed;

import android.os.Bundle;

/** Stand-in for the protobuf runtime's helper that puts a message in a Bundle, under its short name. */
public final class blll {
    private blll() {
    }

    public static void h(Bundle bundle, String key, Object message) {
        bundle.putSerializable(key, (java.io.Serializable) message);
    }
}
