package viewmodel;

public class Initializer {
    public final Class modelClass;
    public Initializer(Class modelClass) {
        this.modelClass = modelClass;
    }
}
