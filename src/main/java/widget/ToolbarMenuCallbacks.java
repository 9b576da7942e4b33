/*
 * Toolbar-side menu callbacks tied to a menu owner. Item-change notices go to the action callback
 * when one is set and are dropped when it is null.
 */
package widget;

import menu.MenuActionCallback;
import menu.MenuModel;

public class ToolbarMenuCallbacks implements MenuClickListener {
    public final MenuOwner owner;
    public MenuActionCallback callback;
    public ToolbarMenuCallbacks(MenuOwner owner) {
        this.owner = owner;
    }
    public void onItemChanged(MenuModel menu) {
        if (callback != null) {
            callback.onItemChanged(menu);
        }
    }
}
