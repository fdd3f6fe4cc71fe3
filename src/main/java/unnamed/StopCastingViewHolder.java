/*
 * Binds the footer button of the device picker. Its label is cancel for a cancel-mode item,
 * otherwise stop casting or disconnect, depending on whether the controller reports casting. Each
 * bind installs a fresh click listener and records a logging element in the presenter's
 * shuffleInteraction slot.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public  final class StopCastingViewHolder implements BindableItem{

    final Context context;
    final DevicePickerController controller;

    final View root;
    final TextView buttonView;

    public StopCastingViewHolder(Context context, DevicePickerController controller) {
        this.context = context;
        this.root = View.inflate(context, R.layout.mdx_device_picker_stop_casting_button, null);
        this.buttonView = root.findViewById(R.id.stop_casting_button);
        this.controller = controller;
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object item) {
        // The item must be a FooterItem; any other type fails the cast.
        FooterItem stopCastingItem = (FooterItem) item;
        if (stopCastingItem.isCancelMode) {
            buttonView.setText(R.string.cancel);
        } else {
            boolean isCasting = controller.isCasting();
            if (isCasting) {
                buttonView.setText(R.string.stop_casting);
            } else {
                buttonView.setText(R.string.disconnect);
            }
        }

        buttonView.setOnClickListener(new StopCastingClickListener(this));
        buttonView.setVisibility(View.VISIBLE);

        DeviceListController pres = controller.presenter;
        // The previous element is passed in and replaced only when a non-null element comes back.
        ElementRef el = pres.createPickerElement(pres.shuffleInteraction, VisualElements.create(12927));
        if (el != null) {
            pres.shuffleInteraction = el;
        }
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {

    }
}
