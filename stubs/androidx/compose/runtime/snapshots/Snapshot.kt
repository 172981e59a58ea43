/*
 * Stands in for Compose's Snapshot. The runtime stand-in keeps one global snapshot, so a taken
 * snapshot runs its block on the live values and reads are not recorded; apply observers stay
 * registered until their handle is disposed.
 */
package androidx.compose.runtime.snapshots

import java.util.concurrent.CopyOnWriteArrayList

class Snapshot private constructor(private val readObserver: ((Any) -> Unit)?) {
    fun <T> enter(block: () -> T): T = block()

    fun dispose() {
    }

    companion object {
        private val applyObservers = CopyOnWriteArrayList<(Set<Any>, Snapshot) -> Unit>()

        fun takeSnapshot(readObserver: ((Any) -> Unit)? = null): Snapshot = Snapshot(readObserver)

        fun registerApplyObserver(observer: (Set<Any>, Snapshot) -> Unit): ObserverHandle {
            applyObservers.add(observer)
            return ObserverHandle { applyObservers.remove(observer) }
        }
    }
}

fun interface ObserverHandle {
    fun dispose()
}
