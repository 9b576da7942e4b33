/*
 * Owns one menu host, created with the owner and never replaced.
 */
package widget;

import menu.MenuHost;

public class MenuOwner {
    public final MenuHost menuHost = new MenuHost();
}
