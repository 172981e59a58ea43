/*
 * Creates view models by class. A class reference is unwrapped to its Java class and passed to
 * create, which ignores the extras and delegates to createViewModel and then to
 * Preconditions.createInstance.
 */
package unnamed;

public class ViewModelFactory implements Factory {

    public static ViewModelFactory instance;


    @Override
    public BaseViewModel createViewModel(Class modelClass) {
        return Preconditions.createInstance(modelClass);
    }

    @Override
    public BaseViewModel create(Class modelClass, CreationExtras creationExtras) {
        return createViewModel(modelClass);
    }

    @Override
    public final BaseViewModel createFromReference(ClassReference modelClass, CreationExtras creationExtras) {
        Class javaClass = modelClass.jClass;
        return create(javaClass, creationExtras);
    }

}
