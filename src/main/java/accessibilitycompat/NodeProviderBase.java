/*
 * Adapts the framework's AccessibilityNodeProvider to one WrappedCallbacks object. Node creation
 * and action requests for a virtual view id are forwarded unchanged, and each NodeInfo that comes
 * back is unwrapped to its platform node.
 */
package accessibilitycompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.ui.WrappedCallbacks;

public class NodeProviderBase extends AccessibilityNodeProvider {
    public final WrappedCallbacks callbacks;
    public NodeProviderBase(WrappedCallbacks callbacks) {
        this.callbacks = callbacks;
    }
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = callbacks.createAccessibilityNodeInfo(virtualViewId);
        // Null passes through as null, so the framework sees no node for that virtual id.
        return node == null ? null : node.info;
    }
    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return callbacks.handleCommand(virtualViewId, action, arguments);
    }
}
