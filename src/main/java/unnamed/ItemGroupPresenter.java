package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Shows a taste picker group's control, its Done button, as the view of the group's controller:
 * enabled once more than the threshold of tiles are picked. A tap hands the picked tiles on.
 */
public final class ItemGroupPresenter implements BindableItem, View.OnClickListener {
    private final View view;
    private final View button;
    private final Consumer<List<TastebuilderItem>> onDone;
    private ItemGroup group;

    public ItemGroupPresenter(Context context, Consumer<List<TastebuilderItem>> onDone) {
        this.view = View.inflate(context, R.layout.tastebuilder_done_button, null);
        this.button = view.findViewById(R.id.done_button);
        this.onDone = onDone;
        button.setOnClickListener(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        group = (ItemGroup) model;
        GroupController controller = group.state.controller;
        controller.view = button;
        controller.setEnabled(controller.enabled);
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        group = null;
    }

    @Override
    public void onClick(View view) {
        if (group != null) {
            onDone.accept(group.items.stream().filter(new SelectedItemFilter()).collect(Collectors.toList()));
        }
    }
}
