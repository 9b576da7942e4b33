/*
 * Delayed task that closes the next menu with allMenusAreClosing set to false. It does nothing
 * when there is no next menu.
 */
package menu;

import app.ui.WrappedCallbacks;

public class HoverRunnable implements Runnable {
    public final MenuInfo next;
    public HoverRunnable(WrappedCallbacks callbacks, MenuInfo next, MenuItemModel item, MenuModel parent) {
        this.next = next;
    }
    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
