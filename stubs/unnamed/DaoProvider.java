/* Stands in for kotlin's lazy { } holder Room-generated code keeps a DAO in. */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DaoProvider {
    private final Lazy lazy;

    public DaoProvider(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
