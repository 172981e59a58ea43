/* Stands in for kotlin's () -> Unit callback type under a renamed name (onClose, onClick...). */
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
