// Stand-in for the Fragment library's FragmentHostCallback.
package androidx.fragment.app;

public class r_2 {
    public final N_2 h = new N_2();
}
