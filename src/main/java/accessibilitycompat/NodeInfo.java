/*
 * Wraps a platform AccessibilityNodeInfo so that code working with the wrapper can still set hint
 * text on the underlying node.
 */
package accessibilitycompat;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;
    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
    public void setHintText(CharSequence hintText) {
        info.setHintText(hintText);
    }
}
