// Stand-in for the view model that Lifecycle's initializer factory creates.
package androidx.lifecycle;

public class I_2 extends K_2 {
}
