/*
 * Accessibility delegate whose mode decides what kind of widget target is and what extra data goes
 * into its announcement. Each mode first lets the base or original delegate fill the event or
 * node, then adds its own data. Mode 0 mirrors a checkable image button's checkable and checked
 * fields. Mode 1 copies a navigation menu item's checkable flag. Mode 2 sets a calendar hint. Any
 * other mode reports a toggle-group button's position and checked state as collection item info.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibilitycompat.NodeInfo;

import viewcompat.AccessibilityDelegateBase;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int mode;
    public final Object target;
    public ViewAccessibilityDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
        case 0:
            super.onPopulateAccessibilityEvent(host, event);
            CheckableImageButton view = (CheckableImageButton) target;
            // Events carry only the checked flag; checkable is set on the node info instead.
            event.setChecked(view.checked);
            break;
        default:
            super.onPopulateAccessibilityEvent(host, event);
            break;
        }
    }
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        // The original platform delegate does the default filling first. info.info is the wrapped
        // platform node that every mode then changes.
        View.AccessibilityDelegate delegate = this.originalDelegate;
        AccessibilityNodeInfo node = info.info;
        switch (mode) {
        case 0:
            delegate.onInitializeAccessibilityNodeInfo(host, node);
            CheckableImageButton view = (CheckableImageButton) target;
            node.setCheckable(view.checkable);
            node.setChecked(view.checked);
            break;
        case 1:
            delegate.onInitializeAccessibilityNodeInfo(host, node);
            NavigationMenuItemView item = (NavigationMenuItemView) target;
            node.setCheckable(item.checkable);
            break;
        case 2:
            delegate.onInitializeAccessibilityNodeInfo(host, node);
            com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) target;
            // The hint switches between two string resources depending on whether dayFrame is showing.
            String hint = (calendar.dayFrame.getVisibility() == View.VISIBLE) ? calendar.requireContext().getResources().getString(2131689615) : calendar.requireContext().getResources().getString(2131689613);
            // The hint goes through the NodeInfo wrapper rather than the raw node.
            info.setHintText(hint);
            break;
        default:
            delegate.onInitializeAccessibilityNodeInfo(host, node);
            MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
            int position;
            if (host instanceof MaterialButton) {
                // Position counts only MaterialButton children before host that are visible; other
                // children and hidden buttons are skipped, so the index can be lower than the
                // raw child index.
                int pos = 0;
                int count = group.getChildCount();
                boolean found = false;
                for (int i = 0; i < count; i ++) {
                    if (group.getChildAt(i) == host) {
                        found = true;
                        break;
                    }
                    if ((group.getChildAt(i) instanceof MaterialButton) && group.isChildVisible(i)) {
                        pos += 1;
                    }
                }
                // Example: children [button A, hidden button B, text view, host] give pos 1,
                // because only A is a visible MaterialButton before host. If host is never
                // reached, the position is -1.
                position = found ? pos : -1;
            } else {
                position = -1;
            }
            // The arguments are row 0, a row span of 1, column position, a column span of 1, and
            // not a heading; selected follows the host button's checked field.
            node.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, position, 1, false, ((MaterialButton) host).checked));
        }
    }
}
