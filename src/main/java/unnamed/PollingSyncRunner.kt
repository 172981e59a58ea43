/*
 * Runs one of two suspend jobs, chosen by the constructor used: it either animates a held motion
 * value to a target with a spec, or steps a ticker once per frame until the scope is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * variant picks the branch in run, and extra holds the matching spec or ticker.
 */
class PollingSyncRunner private constructor(
  private val variant: Int,
  private val holder: MotionHolder?,
  private var progress: Float,
  private val extra: Any,
) {

  constructor(holder: MotionHolder, progress: Float, spec: MotionSpec) : this(0, holder, progress, spec)

  constructor(ticker: TickState) : this(1, null, 0f, ticker)

  suspend fun run(scope: CoroutineScope) {
    if (variant == 0) {
      val target = holder!!.value as MotionValue
      target.animateTo(progress, extra as MotionSpec)
    } else {
      val scale = MotionScale.of(scope.coroutineContext)
      // Runs one frame step per frame while the scope stays active
      while (scope.isActive) {
        FrameClocks.of(coroutineContext).withFrame(FrameStep(extra as TickState, scale))
      }
    }
  }
}
