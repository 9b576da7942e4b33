/*
 * Receives item-change notices and item invocations for a menu model.
 */
package menu;

import android.view.MenuItem;

public interface MenuActionCallback {
    void onItemChanged(MenuModel menu);
    boolean onMenuItemInvoked(MenuModel menu, MenuItem item);
}
