/*
 * Accessibility delegate that wraps each platform node in a NodeInfo and passes it to an
 * overridable overload. By default that overload hands the unwrapped node to a stock platform
 * delegate.
 */
package viewcompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibilitycompat.NodeInfo;

public class AccessibilityDelegateBase extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfo(info));
    }
    /**
     * Subclasses override this overload to change the node; it works on the same node object the
     * framework passed in.
     */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
