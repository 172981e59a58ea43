/* Stands in for the two producers of ComponentActivity.viewModels(): kind 0 the activity's ViewModelStore, kind 1 its default CreationExtras. */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerProducers implements kotlin.jvm.functions.Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public OwnerProducers(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return activity.getViewModelStore();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
