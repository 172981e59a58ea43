/*
 * Acts as a sign-in completion listener or as a nested-scroll handler, depending on the encoder.
 * onComplete casts the encoder to SignInRequestHolder, while the scroll and fling methods cast it
 * to TimelineStatistics and return zero until finished is set.
 */
package unnamed

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

class SignInResultHandler : ScrollConnection, ResultListener<Void?> {

    val kind: Int
    var finished: Boolean
    val encoder: Any?

    constructor(loader: SignInLoader, requestInfo: SignInRequestHolder) {
        kind = 1
        finished = false
        encoder = requestInfo
    }

    constructor() : this(0, null, false)

    constructor(kind: Int, encoder: Any?, finished: Boolean) {
        this.kind = kind
        this.finished = finished
        this.encoder = encoder
    }

    override fun onComplete(task: Void?) {
        finished = true
        val holder = encoder as SignInRequestHolder
        val activity = holder.activity as SignInHubActivity
        activity.setResult(activity.G, activity.H)
        activity.finish()
    }

    override fun computeDelay(consumed: Long, available: Long, source: Int): Long {
        if (finished) {
            val timelineStatistics = encoder as TimelineStatistics
            if (timelineStatistics.scrollScope.isScrolling().not()) {
                // This path runs only when the scroll scope is not already scrolling. The
                // main-axis part of available is sign-adjusted, dispatched to the scroll scope,
                // sign-adjusted back, and returned as an offset.
                return timelineStatistics.toOffset(
                    timelineStatistics.applySign(
                        timelineStatistics.scrollScope.dispatchDelta(
                            timelineStatistics.applySign(timelineStatistics.mainAxisComponent(available))
                        )
                    )
                )
            }
        }
        return 0L
    }

    override suspend fun awaitDelay(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        return if (finished.not()) {
            FlingVelocity(0L)
        } else {
            val timelineStatistics = encoder as TimelineStatistics
            // The result is available minus flingTo's result, so when flingTo returns zero the
            // whole velocity passes on.
            available - timelineStatistics.flingTo(available)
        }
    }

    override fun toString(): String {
        // Kind 1, set by the loader constructor, prints the request holder instead of the default.
        return if (kind == 1) {
            encoder.toString()
        } else {
            super.toString()
        }
    }
}
