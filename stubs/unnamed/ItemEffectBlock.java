/* Stands in for material3 SnackbarHost's LaunchedEffect block (wait for the snackbar's duration, then dismiss it); the stand-in does not time snackbars out. */
package unnamed;

public final class ItemEffectBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ItemEffectBlock(Object current, Object service, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
