/*
 * Notified when a hovered menu item changes and when that hover is cleared.
 */
package widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuHoverListener {
    void postMenuItemChanged(MenuModel parent, MenuItemModel item);
    void onMenuItemCleared(MenuModel parent, MenuItem item);
}
