/*
 * Stands in for the library pieces SuspendLambdaCollector names (renamed): kotlinx's
 * AbortFlowException (internal to kotlinx, so not reachable from here), Compose's interactions
 * (any object; focus and unfocus; press cancel, beside PressEvent and PressRelease), the state a
 * press-forwarding node keeps, the ripple nodes with their host, effect, alpha and state layer, and
 * Offset.isSpecified. Nothing in the app builds a ripple node, so their bodies throw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class AbortFlowException(@JvmField val owner: Any) :
    java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")

typealias ContentPart = Any
typealias MutableBooleanState = MutableState
typealias StartMarker = PressEvent
typealias StopMarker = PressRelease
typealias GuardedBudgetManager = AlphaAnimator

class ContentPartAdd
class ContentPartRemove(@JvmField val item: ContentPartAdd)
class PauseMarker(@JvmField val time: PressEvent) : NearestTimestamp

/** PressInteraction. */
interface NearestTimestamp

/** The original press to the press moved by offsetSeconds (a packed Offset). */
class TimeState(@JvmField val map: MutableMap<Any?, Any?>, @JvmField val offsetSeconds: Long)

class MutableBooleanListener(@JvmField var enabled: Boolean)

object InstantUtil {
    /** Offset.isSpecified: neither coordinate is NaN. */
    @JvmStatic
    fun isSpecified(offset: Long): Boolean = offset and 0x7FFFFFFF7FFFFFFFL != 0x7FC000007FC00000L
}

class AlphaValues(@JvmField val alpha: Float)

class EffectView {
    fun start(press: PressEvent, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit): Unit =
        throw UnsupportedOperationException("EffectView.start")
    fun finish(): Unit = throw UnsupportedOperationException("EffectView.finish")
}

class EffectHost {
    fun obtain(node: ReaderViewModel): EffectView = throw UnsupportedOperationException("EffectHost.obtain")
}

object EffectHosts {
    fun create(view: Any?): EffectHost = throw UnsupportedOperationException("EffectHosts.create")
}

class ImageCache(bounded: Boolean, alpha: Any?) {
    fun handle(interaction: Any?, scope: CoroutineScope): Unit = throw UnsupportedOperationException("ImageCache.handle")
}

abstract class ReaderViewModel {
    @JvmField var effectHost: EffectHost? = null
    abstract val hostView: Any?
    abstract val bounded: Boolean
    abstract val size: Long
    abstract val radius: Int
    abstract val colorState: MutableState
    abstract val alphaState: MutableState
    abstract val onInvalidate: () -> Unit
    abstract val activeEffect: MutableState
    abstract val imageCache: ImageCache
}

abstract class FetchEntity {
    @JvmField var inviteManager: ImageCache? = null
    @JvmField val shelf = MutableSharedFlow<Any?>()
    abstract val readyForFetch: Boolean
    abstract val staticFps: Boolean
    abstract val bloomFilter: Any?
    fun executeTimerFetch(press: NearestTimestamp): Unit = throw UnsupportedOperationException("FetchEntity.executeTimerFetch")
}

object AccountState {
    fun refresh(node: FetchEntity): Unit = throw UnsupportedOperationException("AccountState.refresh")
}
