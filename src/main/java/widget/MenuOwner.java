package widget;

import menu.MenuHost;

/** The toolbar that owns the menu. */
public class MenuOwner {
    public final MenuHost menuHost = new MenuHost();
}
