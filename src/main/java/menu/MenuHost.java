package menu;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The copy-on-write list lets readers iterate while providers are added.
 */
public class MenuHost {
    /** Menu providers; no provider type exists in this program. */
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
}
