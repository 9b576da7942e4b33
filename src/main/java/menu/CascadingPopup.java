package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * State for nested popup menus: a Handler on the main looper for delayed work, plus the list of
 * open menus.
 */
public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The open menus, outermost first. */
    public final ArrayList menuInfos = new ArrayList();
}
