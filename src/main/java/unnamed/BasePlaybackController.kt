/*
 * Base for a playback controller that turns pointer input into playback sessions and reports
 * session changes to an optional EventSink. Pointer events are routed to a lazily created
 * GestureInputNode. reconfigure swaps dependencies and restarts that node when the enabled flag or
 * the surface changes. The begin, stop and release methods keep sessionBox in step with the events
 * they emit, then call the abstract start and stop hooks that subclasses implement.
 */
package unnamed

abstract class BasePlaybackController(
    var channel: ExportChannelSender,
    var enabled: Boolean,
    var eventSink: EventSink?,
    var surface: PlaybackSurface,
) : CompositeNode(), PointerEventHandler, LayoutAware {
    var active = false
    var traceCall: GestureInputNode? = null
    var observer: ObserverConfig? = null
    var sessionBox: PlaybackSession? = null

    override fun handlePointerEvent(
        p: PointerEventData,
        layoutMs: PointerPass,
        params: Long,
    ) {
        // The pointer input node is created lazily on the first event while enabled.
        if (enabled && traceCall == null) {
            val call = GestureInputNode(null, null, PointerInputBlock(this, null, 23))
            // The node is attached before it is stored, so the forwarding call below delivers this
            // same event to it.
            attachFlow(call)
            traceCall = call
        }
        traceCall?.handlePointerEvent(p, layoutMs, params)
    }

    fun clearSession() {
        // Uses tryEmit because this runs from non-suspending paths such as onDetached and
        // reconfigure.
        sessionBox?.let { session ->
            eventSink?.tryEmit(SessionEvent(session))
            sessionBox = null
        }
    }

    fun reconfigure(
        channel: ExportChannelSender,
        enabled: Boolean,
        eventSink: EventSink?,
        surface: PlaybackSurface,
        force: Boolean,
    ) {
        // Replacing the channel alone never triggers a restart.
        this.channel = channel
        var needsRestart = force
        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) {
                clearSession()
                traceCall?.let(::detachFlow)
                traceCall = null
            }
            needsRestart = true
        }
        // Ending the current session before the swap sends its end event to the old sink, which
        // saw it start.
        if (this.eventSink != eventSink) {
            clearSession()
            this.eventSink = eventSink
        }
        // The surface is compared by identity, so an equal but distinct surface still forces a
        // restart.
        if (this.surface !== surface) {
            this.surface = surface
            needsRestart = true
        }
        // Only restarts if the gesture node already exists; otherwise the next pointer event
        // creates it fresh.
        if (needsRestart) {
            traceCall?.restart()
        }
    }

    final override fun cancelPointerInput() {
        traceCall?.cancelPointerInput()
    }

    final override fun onDetached() {
        active = false
        clearSession()
    }

    suspend fun releaseSession() {
        sessionBox?.let { current ->
            eventSink?.emit(SessionEvent(current))
            sessionBox = null
        }
        // Runs even when no session was active, always with position 0L.
        onSessionStopped(0L)
    }

    suspend fun beginSession(start: StartRequest) {
        // The previous session gets its end event, but sessionBox is only overwritten afterwards,
        // once the new session has been emitted.
        sessionBox?.let { previous ->
            eventSink?.emit(SessionEvent(previous))
        }
        val next = PlaybackSession()
        eventSink?.emit(next)
        sessionBox = next
        onSessionStarted(start.position)
    }

    suspend fun stopSession(stop: StopRequest) {
        sessionBox?.let { current ->
            eventSink?.emit(SessionStopEvent(current))
            sessionBox = null
        }
        onSessionStopped(stop.position)
    }

    abstract fun handleCommand(
        command: SessionCommand,
        startedAtMs: SessionCommand,
    ): Any

    abstract fun onSessionStarted(positionMs: Long)

    abstract fun onSessionStopped(positionMs: Long)

    abstract fun startsImmediately(): Boolean
}
