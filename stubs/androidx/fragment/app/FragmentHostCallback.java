// Stand-in for the Fragment library's FragmentHostCallback.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentManager fragmentManager = new FragmentManager();
}
