package viewmodel;

import java.util.function.Function;

import androidx.lifecycle.K_2;

public class Initializer {
    public final Class modelClass;
    public final Function<Extras, K_2> initializer;
    public Initializer(Class modelClass, Function<Extras, K_2> initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
