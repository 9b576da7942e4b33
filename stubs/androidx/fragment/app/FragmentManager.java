// Stand-in for the Fragment library's FragmentManager: a list of pending transactions.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
    public final ArrayList pending = new ArrayList();
    public void executePendingTransactions() {
        for (Object transaction : pending) {
            ((Runnable) transaction).run();
        }
        pending.clear();
    }
    public void cancelPendingTransactions() {
        pending.clear();
    }
}
