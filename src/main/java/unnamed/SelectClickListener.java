package unnamed;

import android.content.ContentUris;
import android.view.View;

/** Chooses the song of the row whose radio button is tapped: OK returns its Uri. */
public final class SelectClickListener implements View.OnClickListener {
    private final MusicPickerPeer peer;

    public SelectClickListener(MusicPickerPeer peer) {
        this.peer = peer;
    }

    public boolean isSelected(long id) {
        return peer.resultUri != null && ContentUris.parseId(peer.resultUri) == id;
    }

    @Override
    public void onClick(View view) {
        peer.resultUri = ContentUris.withAppendedId(peer.selectedUri != null ? peer.selectedUri : android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, (Long) view.getTag());
        peer.adapter.notifyDataSetChanged();
    }
}
