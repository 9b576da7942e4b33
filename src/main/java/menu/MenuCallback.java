package menu;

/**
 * Notified when a menu closes and when a submenu is selected.
 */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    boolean onSubMenuSelected(MenuModel subMenu);
}
