/*
 * A singleton callable reference to FlowCollector.emit. invoke treats its first argument as the
 * collector and forwards the item and the Continuation to that collector's emit, returning
 * whatever emit returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionRef extends FunctionReferenceBase implements SuspendFunction3 {

    public static final EmitFunctionRef INSTANCE = new EmitFunctionRef(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object item, Object continuation) {
        return ((FlowCollector) receiver).emit(item, (Continuation) continuation);
    }

    public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
