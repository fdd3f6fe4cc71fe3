/*
 * Adds a custom "remove from queue" accessibility action to a queue row, and removes the host's
 * item from its queue service when that action is performed; every other action falls through to
 * the base delegate.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class RemoveFromQueueAccessibility extends AccessibilityDelegateBase {
	final RemoveFromQueueHost host;

	public RemoveFromQueueAccessibility(RemoveFromQueueHost host) {
		this.host = host;
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		Context context = this.host.context;
		info.addAction(new NodeAction(
				R.id.custom_action_remove_from_queue,
				context.getString(R.string.custom_action_remove_from_queue_description)
		));
	}

	@Override
	public boolean performAccessibilityAction(View view, int action, Bundle args) {
		// The id checked here is the same resource id registered in
		// onInitializeAccessibilityNodeInfo, so only that action is handled; returning true
		// reports it as consumed.
		if (action == R.id.custom_action_remove_from_queue) {
			RemoveFromQueueHost host = this.host;
			host.queueService.removeItem(host.itemId);
			return true;
		}
		return super.performAccessibilityAction(view, action, args);
	}
}
