/*
 * Pairs a view-model class with a function that creates an instance from extras; the factory test
 * looks initializers up by that class.
 */
package viewmodel;

import java.util.function.Function;

import androidx.lifecycle.ViewModel;

public class Initializer {
    public final Class modelClass;
    public final Function<Extras, ViewModel> initializer;
    public Initializer(Class modelClass, Function<Extras, ViewModel> initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
