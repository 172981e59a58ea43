/* Stands in for the transaction body lambda (suspend CoroutineScope.() -> R) under a renamed name. */
package unnamed;

public interface TransactionBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
