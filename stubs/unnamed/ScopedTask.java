/* Stands in for the coroutineScope { task() } lambda under a renamed name: runs the task (a suspend function of the scope, or a plain function) in the child scope. */
package unnamed;

public final class ScopedTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object task;
    public final int kind;

    public ScopedTask(Object task, Object continuation, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (task == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (task instanceof kotlin.jvm.functions.Function2) {
            return CoroutineSupport.invoke2(task, scope, continuation);
        }
        if (task instanceof kotlin.jvm.functions.Function1) {
            return CoroutineSupport.invoke1(task, continuation);
        }
        return ((kotlin.jvm.functions.Function0<Object>) task).invoke();
    }
}
