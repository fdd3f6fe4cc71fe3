/*
 * Flattens a thumbnail set into a nested bundle of two parallel lists, URLs and colors, and
 * rebuilds it by pairing them by index; only each thumbnail's URL and color travel, not
 * thumbnailInfo or aspectRatio.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;

/** Puts a thumbnail set into a bundle and reads it back. */
public final class ProtoBundleUtil {
    private ProtoBundleUtil() {}

    public static void putProto(Bundle bundle, String key, ProfilePhotoRenderer proto) {
        // Index i of both lists belongs to the same thumbnail, so order is kept: two thumbnails
        // give urls [u0, u1] and colors [c0, c1].
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (ThumbnailDetails each : proto.thumbnails) {
            urls.add(each.url);
            colors.add(each.color);
        }
        Bundle value = new Bundle();
        value.putStringArrayList("urls", urls);
        value.putIntegerArrayList("colors", colors);
        bundle.putBundle(key, value);
    }

    public static ProfilePhotoRenderer getProto(Bundle bundle, String key, ProfilePhotoRenderer defaultInstance, ExtensionRegistryLite registry) {
        Bundle value = bundle.getBundle(key);
        ProfilePhotoRenderer proto = new ProfilePhotoRenderer();
        ArrayList<String> urls = value.getStringArrayList("urls");
        ArrayList<Integer> colors = value.getIntegerArrayList("colors");
        // The loop runs over the URLs, so the colors list must hold at least as many entries.
        for (int i = 0; i < urls.size(); i++) proto.thumbnails.add(new ThumbnailDetails(urls.get(i), colors.get(i)));
        return proto;
    }
}
