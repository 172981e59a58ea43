/* Stands in for MutableInteractionSource.emit (suspending) on the renamed EventSink. */
package unnamed

suspend fun EventSink.emit(interaction: Any) {
    interactions.emit(interaction)
}
