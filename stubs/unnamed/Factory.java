/* Stands in for androidx.lifecycle.ViewModelProvider.Factory under the renamed name the files use: create(Class) is createViewModel; the other two forward to it. */
package unnamed;

public interface Factory {
    default BaseViewModel createViewModel(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
    }

    default BaseViewModel create(Class modelClass, CreationExtras extras) {
        return createViewModel(modelClass);
    }

    default BaseViewModel createFromReference(ClassReference modelClass, CreationExtras extras) {
        return create(modelClass.jClass, extras);
    }
}
