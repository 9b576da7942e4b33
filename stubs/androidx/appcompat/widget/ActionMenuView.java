// Stand-in for AppCompat's ActionMenuView.
package androidx.appcompat.widget;

import widget.MenuClickListener;
import widget.ToolbarMenuCallbacks;

/**
 * Unlike AppCompat's, this class is no view.
 */
public class ActionMenuView {
    public ToolbarMenuCallbacks u;
    public MenuClickListener z;
}
