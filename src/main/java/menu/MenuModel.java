/*
 * A plain menu is its own root. Closing it notifies its callback only when one is set, so close
 * does nothing without a callback.
 */
package menu;

public class MenuModel {
    public MenuCallback callback;
    public MenuModel getRootMenu() {
        return this;
    }
    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
