/*
 * Stands in for androidx.lifecycle.ViewModelLazy: on first getValue it asks the real ViewModelProvider
 * (lifecycle-viewmodel) for the model of viewModelClass in the store from storeProducer, built by the
 * factory from factoryProducer with the extras from extrasProducer; later calls return the same model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazyHolder {
    public final int kind;
    public KotlinClassRef viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazyHolder(int kind) {
        this.kind = kind;
    }

    public final Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            cached = ViewModelProvider.Companion.create(store, factory, extras).get(viewModelClass.kclass);
        }
        return cached;
    }

    public final boolean isInitialized() {
        return cached != null;
    }
}
