/* Stands in for MutableInteractionSource.emit as the first commit's state machines call it (explicit continuation). */
package unnamed;

public interface InteractionSink {
    Object emit(Object interaction, Object continuation);
}
