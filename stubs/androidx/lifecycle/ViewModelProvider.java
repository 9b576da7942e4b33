// Stand-in for Lifecycle's ViewModelProvider: only its Factory.
package androidx.lifecycle;

import viewmodel.Extras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass);
        ViewModel create(Class modelClass, Extras extras);
    }
}
