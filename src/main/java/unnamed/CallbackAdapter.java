/* Hands a MainActivity callback (a kotlin function of any arity) to a first-commit screen part that expects a renamed function type. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements ax0, cx0, yw0 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object b() {
        return target instanceof Function0 ? ((Function0) target).invoke() : ((Function1) target).invoke(null);
    }

    @Override
    public Object l(Object value) {
        return target instanceof Function1 ? ((Function1) target).invoke(value) : ((Function0) target).invoke();
    }

    @Override
    public Object g(Object first, Object second) {
        return target instanceof Function2 ? ((Function2) target).invoke(first, second) : l(first);
    }
}
