// Stand-in for Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import viewmodel.Extras;

public interface M_2 {
    K_2 b(Class modelClass);
    K_2 q(Class modelClass, Extras extras);
}
