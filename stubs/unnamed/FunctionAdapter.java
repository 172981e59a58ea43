/* Stands in for the R8-synthesized adapter of a kotlin Function1 to java.util.function.Function (as computeIfAbsent takes). */
package unnamed;

public final class FunctionAdapter implements java.util.function.Function<Object, Object> {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;

    public FunctionAdapter(kotlin.jvm.functions.Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
