/*
 * Robolectric tests for accessibility behaviour supplied by ViewAccessibilityDelegate. Each test
 * installs a delegate of one kind on a view, builds a fresh node through node(), and checks
 * checked or checkable state, hint text or collection position. The last test checks that
 * WrappedCallbacks(7) exposes an API 26 node provider that answers null for node creation, null
 * for focus lookup and false for an action.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accessibilitycompat.NodeProviderApi26;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The delegate is installed first so the view's node initialization goes through it. A new
     * node for each call keeps earlier results from leaking into later assertions.
     */
    private static AccessibilityNodeInfo node(View view, ViewAccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
        AccessibilityNodeInfo info = new AccessibilityNodeInfo();
        view.onInitializeAccessibilityNodeInfo(info);
        return info;
    }

    @Test
    public void checkableImageButtonReportsItsState() {
        // Each pass sets checked and checkable to opposite values. That shows each node field
        // follows its own button field rather than both following one flag.
        for (boolean checked : new boolean[] {true, false}) {
            CheckableImageButton button = new CheckableImageButton(context);
            button.checked = checked;
            button.checkable = !checked;
            AccessibilityNodeInfo info = node(button, new ViewAccessibilityDelegate(0, button));
            assertEquals(checked, info.isChecked());
            assertEquals(!checked, info.isCheckable());
            AccessibilityEvent event = new AccessibilityEvent();
            // The populated event must carry the same checked state as the node.
            button.onPopulateAccessibilityEvent(event);
            assertEquals(checked, event.isChecked());
        }
    }

    @Test
    public void navigationItemIsCheckable() {
        NavigationMenuItemView item = new NavigationMenuItemView(context);
        item.checkable = true;
        assertTrue(node(item, new ViewAccessibilityDelegate(1, item)).isCheckable());
    }

    @Test
    public void calendarToggleHintFollowsDayView() {
        MaterialCalendar calendar = new MaterialCalendar(context);
        // A visible day frame makes the hint offer the year view. Once the frame is GONE, the same
        // delegate must offer the day view, so the hint is recomputed for each node.
        calendar.dayFrame = new View(context);
        ImageButton toggle = new ImageButton(context);
        ViewAccessibilityDelegate delegate = new ViewAccessibilityDelegate(2, calendar);
        assertEquals("Switch to year view", node(toggle, delegate).getHintText().toString());
        calendar.dayFrame.setVisibility(View.GONE);
        assertEquals("Switch to day view", node(toggle, delegate).getHintText().toString());
    }

    @Test
    public void toggleGroupPositionSkipsHiddenAndOtherChildren() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton hidden = new MaterialButton(context);
        hidden.setVisibility(View.GONE);
        MaterialButton last = new MaterialButton(context);
        last.checked = true;
        // The children are added in this order: a plain button, a TextView, a hidden button and
        // the checked last button. Only the visible buttons count, so last gets column 1, row 0,
        // and is marked selected.
        group.addView(new MaterialButton(context));
        group.addView(new TextView(context));
        group.addView(hidden);
        group.addView(last);
        AccessibilityNodeInfo.CollectionItemInfo item = node(last, new ViewAccessibilityDelegate(3, group)).getCollectionItemInfo();
        assertEquals(0, item.getRowIndex());
        assertEquals(1, item.getColumnIndex());
        assertTrue(item.isSelected());
        // A button never added to the group gets column index -1.
        assertEquals(-1, node(new MaterialButton(context), new ViewAccessibilityDelegate(3, group)).getCollectionItemInfo().getColumnIndex());
    }

    @Test
    public void nodeProviderAnswersAsCallbacksDo() {
        // The target built for kind 7 is cast to a node provider and must be the API 26 subclass.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new WrappedCallbacks(7).target;
        assertTrue(provider instanceof NodeProviderApi26);
        assertNull(provider.createAccessibilityNodeInfo(0));
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertFalse(provider.performAction(0, AccessibilityNodeInfo.ACTION_CLICK, null));
    }
}
