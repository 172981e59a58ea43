/* Stands in for a text field decoration box's container content (@Composable () -> Unit) under a renamed name. */
package unnamed;

public interface ContainerSlot extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
