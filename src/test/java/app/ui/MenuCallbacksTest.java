/*
 * Robolectric tests for menu callbacks routed through WrappedCallbacks around a presenter, an
 * ActionMenuView and a cascading popup. A Recorder appends a name-and-event string to heard for
 * each callback it gets, so the tests can assert exact order and count. The popup test advances
 * the main looper by hand to pin the hover delay at 200 ms and then checks the looper's next
 * scheduled task time after clears and re-posts.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import menu.CascadingPopup;
import menu.MenuActionCallback;
import menu.MenuCallback;
import menu.MenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.SubMenuModel;
import widget.MenuOwner;
import widget.MenuPresenter;
import widget.ToolbarMenuCallbacks;

@RunWith(RobolectricTestRunner.class)
public class MenuCallbacksTest {
    /**
     * Shared log that every Recorder writes to. JUnit creates a new test instance for each test
     * method, so each test starts with it empty.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Implements both callback interfaces. It always answers true for submenu selection and item
     * invocation, so any false seen by a test comes from the wrapper.
     */
    private class Recorder implements MenuCallback, MenuActionCallback {
        final String name;
        Recorder(String name) {
            this.name = name;
        }
        @Override
        public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
            heard.add(name + " close " + allMenusAreClosing);
        }
        @Override
        public boolean onSubMenuSelected(MenuModel subMenu) {
            heard.add(name + " sub");
            return true;
        }
        @Override
        public void onItemChanged(MenuModel menu) {
            heard.add(name + " changed");
        }
        @Override
        public boolean onMenuItemInvoked(MenuModel menu, MenuItem item) {
            return true;
        }
    }

    @Test
    public void presenterClosesRootFirstAndAnswersSubmenus() {
        MenuModel root = new MenuModel();
        root.callback = new Recorder("root");
        SubMenuModel sub = new SubMenuModel(root, new MenuItemModel());
        SubMenuModel subSub = new SubMenuModel(sub, new MenuItemModel());
        MenuPresenter presenter = new MenuPresenter();
        presenter.menu = root;
        presenter.callback = new Recorder("presenter");
        WrappedCallbacks callbacks = new WrappedCallbacks(0, presenter);
        // Together, the two closes must produce exactly this order: root's own callback once with
        // false, then the presenter callback twice with true.
        callbacks.onCloseMenu(subSub, true);
        callbacks.onCloseMenu(root, true);
        assertEquals(List.of("root close false", "presenter close true", "presenter close true"), heard);
        // Selecting the root itself must report false, while selecting a submenu must report true.
        assertFalse(callbacks.onSubMenuSelected(root));
        assertTrue(callbacks.onSubMenuSelected(sub));
        // Only one entry is added across the two queries, so only one of them reached a Recorder.
        assertEquals(4, heard.size());
        // With the presenter callback cleared, closing must not throw and submenu selection must
        // report false.
        presenter.callback = null;
        callbacks.onCloseMenu(root, false);
        assertFalse(callbacks.onSubMenuSelected(sub));
    }

    @Test
    public void actionMenuViewPassesChangesOnAndChecksProviders() {
        MenuOwner owner = new MenuOwner();
        ToolbarMenuCallbacks toolbar = new ToolbarMenuCallbacks(owner);
        toolbar.callback = new Recorder("toolbar");
        ActionMenuView view = new ActionMenuView();
        // The toolbar callbacks are assigned to u here and to z later; the results below depend on
        // which of the two is set.
        view.u = toolbar;
        WrappedCallbacks callbacks = new WrappedCallbacks(0, view);
        // The change notice must reach the toolbar's Recorder.
        callbacks.onItemChanged(new MenuModel());
        assertEquals(List.of("toolbar changed"), heard);
        // Invocation reports false both before and after z is set while the owner's host has no
        // providers.
        assertFalse(callbacks.onMenuItemInvoked(new MenuModel(), null));
        view.z = toolbar;
        assertFalse(callbacks.onMenuItemInvoked(new MenuModel(), null));
        // Once the provider list has an element, invocation must throw IllegalStateException with
        // that element in the message.
        owner.menuHost.providers.add("provider");
        Exception unexpected = assertThrows(IllegalStateException.class, () -> callbacks.onMenuItemInvoked(new MenuModel(), null));
        assertTrue(unexpected.getMessage().contains("provider"));
    }

    @Test
    public void hoverClosesNextMenuAfterDelay() {
        MenuModel first = new MenuModel();
        MenuModel second = new MenuModel();
        second.callback = new Recorder("second");
        CascadingPopup popup = new CascadingPopup();
        popup.menuInfos.add(new MenuInfo(first));
        popup.menuInfos.add(new MenuInfo(second));
        // The popup list holds first and then second, so a hover change on first affects second.
        WrappedCallbacks callbacks = new WrappedCallbacks(0, popup);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        callbacks.postMenuItemChanged(first, new MenuItemModel());
        // After 199 ms nothing has been heard; one more millisecond runs the task, which closes
        // second with false.
        looper.idleFor(Duration.ofMillis(199));
        assertTrue(heard.isEmpty());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(List.of("second close false"), heard);

        callbacks.postMenuItemChanged(first, new MenuItemModel());
        // Clearing the hover before the delay must leave the looper's next scheduled task time at
        // zero.
        callbacks.onMenuItemCleared(first, null);
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
        // Posting for first and then for a menu outside the popup list must again leave the next
        // scheduled task time at zero.
        callbacks.postMenuItemChanged(first, new MenuItemModel());
        callbacks.postMenuItemChanged(new MenuModel(), new MenuItemModel());
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }
}
