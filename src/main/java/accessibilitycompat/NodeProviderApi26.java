/*
 * Adds focus lookup to the base node provider. It asks the shared callbacks for the node with the
 * requested focus type and unwraps the returned NodeInfo.
 */
package accessibilitycompat;

import android.view.accessibility.AccessibilityNodeInfo;

import app.ui.WrappedCallbacks;

public class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(WrappedCallbacks callbacks) {
        super(callbacks);
    }
    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = callbacks.findAccessibilityNodeInfo(focus);
        // A null NodeInfo from the callbacks becomes null for the framework, which means no node
        // has that focus.
        return node == null ? null : node.info;
    }
}
