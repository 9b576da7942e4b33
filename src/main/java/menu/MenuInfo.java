/*
 * Wraps one menu model as an entry in a cascading popup's menu list.
 */
package menu;

public class MenuInfo {
    public final MenuModel menu;
    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
