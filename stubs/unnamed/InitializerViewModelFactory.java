/* Stands in for androidx.lifecycle.viewmodel.InitializerViewModelFactory: builds the view model from one initializer. */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    private final Function0 initializer;

    public InitializerViewModelFactory(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        // Ignores class and extras; androidx picks initializer by class, else throws.
        return (T) initializer.invoke();
    }
}
