/*
 * Turns a command that carries a ShowSheetCommand extension into a shown ElementBottomSheet. The
 * sheet gets its element as serialized bytes in its arguments, and the resolver sets each of its
 * collaborators directly before showing it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/** Opens the element a show sheet command carries in an element bottom sheet. */
public final class ShowSheetCommandResolver extends CommandResolver {
    private final Activity activity;
    private final ExperimentConfig experiments;
    /**
     * One context is shared by every sheet this resolver opens, through the provider lambda.
     */
    private final ElementContext elementContext = new ElementContext(ElementConfig.DEFAULT);
    /**
     * Shared across all sheets opened by this resolver; the other collaborators are new for each
     * sheet.
     */
    private final VisibilityTracker visibilityTracker = new VisibilityTracker();

    public ShowSheetCommandResolver(Activity activity, ExperimentConfig experiments) {
        this.activity = activity;
        this.experiments = experiments;
    }

    @Override
    public void resolve(CommandContext commandContext, Map map) {
        // The extension is read from the command being resolved.
        ShowSheetCommand command = (ShowSheetCommand) ShowSheetCommand.extension.get(commandContext.command);
        ElementBottomSheet sheet = new ElementBottomSheet();
        Bundle arguments = new Bundle();
        // The sheet receives its element as bytes under the "element" key, which it decodes from
        // its arguments.
        arguments.putByteArray("element", command.element.toByteArray());
        sheet.setArguments(arguments);
        sheet.elementConfigProvider = () -> elementContext;
        sheet.visualElementFactory = new VisualElementFactory();
        sheet.viewBinder = new ViewBinder();
        sheet.experiments = new Experiments(experiments);
        sheet.flagsProvider = new ElementFlags(experiments);
        sheet.visibilityTracker = visibilityTracker;
        sheet.keyboardAnimator = new KeyboardAnimator();
        sheet.loggingScreen = new InteractionLogger();
        // Shown through the activity's fragment manager with the tag "element"; every collaborator
        // must be set before this call.
        sheet.show(activity.getFragmentManager(), "element");
    }
}
