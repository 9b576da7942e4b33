/*
 * Mutable pair of a menu model and its callback for closes and submenus.
 */
package widget;

import menu.MenuCallback;
import menu.MenuModel;

public class MenuPresenter {
    public MenuCallback callback;
    public MenuModel menu;
}
