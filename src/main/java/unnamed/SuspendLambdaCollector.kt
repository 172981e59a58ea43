/*
 * Implements one FlowCollector that carries many unrelated collection behaviours, chosen by the
 * integer given at construction; every emitted value goes through a single when on caseIndex. The
 * two untyped fields are cast inside each branch to whatever that branch expects, so a wrong
 * pairing of case and captured values fails with a ClassCastException at the first emit, not at
 * construction. Some cases forward to a downstream collector held in second, some end collection
 * by throwing AbortFlowException, and others update shared objects such as refs, counters or view
 * models.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Flow collector whose behaviour is selected by [caseIndex]; [first] and [second] hold the captured values.
class SuspendLambdaCollector(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : FlowCollector<Any?> {
    /**
     * Reorders its arguments so that transform becomes first and the downstream collector becomes
     * second; for example (downstream, predicate, 0) builds the forwarding-while-true behaviour of
     * case 0.
     */
    constructor(collector: FlowCollector<Any?>,
                transform: Any?,
                index: Int
    ) : this(index, first = transform, second = collector)

    override
    suspend fun emit(value: Any?) {
        // Any caseIndex not listed here, negative or above 10, falls to the last branch, which
        // hands the value to a CallableModuleDescriptor together with the ModuleTarget held in
        // second.
        when (this.caseIndex) {
            0 -> {
                // Forwards each value while the predicate returns true; the first false result
                // throws AbortFlowException carrying this collector, which ends collection of the
                // upstream flow, so later values are never tested.
                if ((this.first as suspend (Any?) -> Boolean)(value)) {
                    (this.second as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            1 -> {
                // Looks for the first value that matches: it is stored in the ObjectRef and
                // collection is aborted at once, so if nothing matches the ref keeps whatever it
                // held before.
                if ((this.first as suspend (Any?) -> Boolean)(value)) {
                    (this.second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            // Runs the action to completion before forwarding, so downstream never sees a value
            // whose action is still running.
            2 -> {
                (this.first as suspend (Any?) -> Unit)(value)
                (this.second as FlowCollector<Any?>).emit(value)
            }

            3 -> {
                // Keeps a list of parts in which additions append and removals delete the first
                // equal element; other part types leave the list unchanged. The boolean state then
                // shows whether anything remains; for example add A, add B, remove A leaves [B]
                // and true.
                val items = (this.first as ArrayList<Any?>
                        ) as ArrayList<ContentPart>
                val part = value as ContentPart

                when (part) {
                    is ContentPartAdd -> {
                        // Duplicates are allowed, and each removal takes out only one copy.
                        items.add(part)
                    }

                    is ContentPartRemove -> {
                        items.remove(part.item)
                    }
                }
                (this.second as MutableBooleanState).value = items.isNotEmpty()
            }

            4 -> {
                // Replaces each start marker with one whose time is shifted by offsetSeconds and
                // records original-to-shifted in the map; a later stop or pause marker whose time
                // field matches a stored key is re-emitted wrapping the shifted start, while
                // unmatched markers and other parts pass through unchanged.
                val timeState = this.first as TimeState
                val pairMap = timeState.map
                val value = value as ContentPart
                val temp = when (value) {
                    is StartMarker -> {
                        val time = Timestamp.delta(
                            value.pressPosition,
                            timeState.offsetSeconds
                        )
                        val pair = StartMarker(time)
                        pairMap[value] = pair
                        pair
                    }

                    is StopMarker -> {
                        // The entry is removed on lookup, so a start pairs with at most one stop
                        // or pause; a second stop for the same start is emitted unchanged.
                        val key = value.press
                        (pairMap.remove(key) as StartMarker?)?.let {
                            StopMarker(it)
                        } ?: value
                    }

                    is PauseMarker -> {
                        val key = value.time
                        (pairMap.remove(key) as StartMarker?)?.let {
                            PauseMarker(it)
                        } ?: value
                    }

                    else -> {
                        value
                    }
                }
                (this.second as FlowCollector<Any?>).emit(temp)
            }

            5 -> {
                // Emits the tokens that appear in the incoming set, compared without regard to
                // case but keeping the token's own spelling. For example tokens ["Foo", "bar"]
                // against {"FOO", "baz"} emit {"Foo"}; an empty intersection emits nothing.
                val tokens = (this.first as Array<String>) as Array<String>
                val result = buildSet {
                    for (token in tokens) {
                        for (other in (value as Set<String>)) {
                            if (token.equals(other, ignoreCase = true)) {
                                add(token)
                            }
                        }
                    }
                }
                if (result.isNotEmpty()) {
                    (this.second as FlowCollector<Any?>).emit(result)
                }
            }

            6 -> {
                val value = value as ContentPart

                val obj = this.first as ReaderViewModel
                // A start marker starts a new effect with the view model's current bounds, size,
                // radius, colour and alpha and publishes it as the active effect. Pause and stop
                // markers both finish the active effect if there is one, and any other part goes
                // to the image cache with the scope held in second.
                if (value is StartMarker) {
                    // The effect host is created lazily on the first start marker
                    var host = obj.effectHost
                    if (host == null) {
                        // The host is created only once and stored, so later start markers reuse
                        // it.
                        host = EffectHosts.create(obj.hostView)
                        obj.effectHost = host
                    }
                    val effect = host.obtain(obj)
                    effect.start(
                        value,
                        obj.bounded,
                        obj.size,
                        obj.radius,
                        (obj.colorState.value as ColorValue).value,
                        (obj.alphaState.value as AlphaValues).alpha,
                        obj.onInvalidate
                    )
                    obj.activeEffect.value = effect
                } else if (value is PauseMarker) {
                    (obj.activeEffect.value as EffectView?)?.finish()
                } else if (value is StopMarker) {
                    (obj.activeEffect.value as EffectView?)?.finish()
                } else {
                    obj.imageCache.handle(value, this.second as CoroutineScope)
                }
            }

            7 -> {
                val entry = value as ContentPart
                val entity = this.first as FetchEntity
                // Timestamps run the timer fetch at once when the entity is ready; otherwise they
                // are emitted into shelf, which may suspend this collector. All other entries go
                // to inviteManager, which on first use is built from staticFps and bloomFilter,
                // with AccountState.refresh called before it is stored.
                if (entry is NearestTimestamp) {
                    if (entity.readyForFetch) {
                        entity.executeTimerFetch(entry as NearestTimestamp)
                    } else {
                        entity.shelf.emit(entry)
                    }
                } else {
                    val h = entity.inviteManager
                        ?: ImageCache(entity.staticFps, entity.bloomFilter)
                            .also {
                                AccountState.refresh(entity)
                                entity.inviteManager = it
                            }

                    h.handle(entry, this.second as CoroutineScope)
                }
            }

            8 -> {
                // Animates only when both the current and the incoming seconds are specified and
                // their axis values differ, launching the animation in the scope held in second;
                // in every other case, including either value unspecified, it snaps straight to
                // the new value.
                val value = (value as Timestamp).value
                val viewModel = this.first as GuardedBudgetManager
                val obj = viewModel.getValue() as Timestamp
                val cTimeInstant = obj.value
                if (InstantUtil.isSpecified(cTimeInstant) && InstantUtil.isSpecified(value) &&
                    (Timestamp.unpackY(cTimeInstant) != Timestamp.unpackY(value))
                ) {
                    (this.second as CoroutineScope).launch { DelayedResultJob(1, viewModel, value).run() }
                } else {
                    viewModel.snapTo(Timestamp(value))
                }
            }

            9 -> {
                // Counts starts not yet closed: a start adds one, a stop or pause subtracts one,
                // and enabled means the count is above zero. For example start, start, stop gives
                // counts 1, 2, 1, so the listener is set and notified only on the first start.
                val counter = this.first as Ref.IntRef
                when (value as ContentPart) {
                    is StartMarker -> {
                        counter.element++
                    }

                    is StopMarker -> {
                        counter.element--
                    }

                    is PauseMarker -> {
                        counter.element--
                    }
                }
                val enabled = counter.element > 0
                val mutableBooleanListener =
                    this.second as MutableBooleanListener
                // The listener is written and notified only when its flag actually changes; a
                // count driven below zero by extra stops simply keeps it disabled.
                if (mutableBooleanListener.enabled != enabled) {
                    mutableBooleanListener.enabled = enabled
                    CollectionUtils.notify(mutableBooleanListener)
                }
            }

            10 -> {
                // The ObjectRef in first keeps the last feed id seen between emissions. Feed
                // states other than progress and error only call MemoryTier.report.
                when (val value = value as VaultState) {
                    is UnlockedSession -> {
                        val ref = this.first as Ref.ObjectRef<Any?>
                        val viewModel = this.second as CloudBackupManager
                        val previous = ref.element
                        // The feed moved from one id to another
                        val switched = previous != null && (previous as Long) != value.id
                        // After a switch the anchor is kept only when the new state starts at the previous id
                        val returning = switched && value.mode == 0 && value.previousId == ref.element
                        // Runs when no id has been seen yet or the id changed, cancelling the load
                        // and prefetch jobs, clearing the cache under its lock and resetting the
                        // UI state. For the first id, say 5, switched is false and the anchor is
                        // kept; a later id 7 with index 0 and previousId 5 keeps it as well, while
                        // any other move to 7 drops it.
                        val current = ref.element as Long?
                        if (current == null || current != value.id) {
                            viewModel.loadJob?.cancel(null)
                            synchronized(viewModel.selectionLock) {
                                viewModel.idCache.evictAll()
                            }
                            viewModel.prefetchJob?.cancel(null)
                            viewModel.uiState.update { state ->
                                val empty = EmptyList.INSTANCE
                                val anchor = if (switched && !returning) null else state.pendingShareDraft
                                VaultUiState.copyWith(state, false, false, null, false, null, null, null, empty, empty,
                                    empty, empty, empty, empty, empty, empty, null, 0, 0L, null, BackupStatus.EMPTY, false,
                                    false, 0, 0, false, false, 0, "", false, null, false, false, false, null, 0L,
                                    false, 0L, false, false, false, 0, 0L, null, null, null, false, null, anchor, null,
                                    null, null, null, false, null, null, DeleteMode.NONE, EmptySets.EMPTY, null,
                                    null, -134283009, 2139093095, 0)
                            }
                        }
                        // Lookup tables, sync, selection, history and queue are reset only on a
                        // real change of id, not when the first id arrives.
                        if (switched) {
                            val lookup = viewModel.lookup
                            (lookup.names as ConcurrentHashMap<*, *>).clear()
                            (lookup.keys as ConcurrentHashMap<*, *>).clear()
                            (lookup.ids as ConcurrentHashMap<*, *>).clear()
                            viewModel.pendingSyncJob?.cancel(null)
                            viewModel.clearSelection()
                            viewModel.resetHistory()
                            viewModel.resetQueue()
                        }
                        // The id is recorded before reloading, so the next state is compared
                        // against this one.
                        ref.element = value.id
                        viewModel.refreshJob?.cancel(null)
                        viewModel.refreshJob = null
                        viewModel.uiState.update { state ->
                            VaultUiState.copyWith(state, false, true, value.mode, value.withRecoveryKey, null, null, null,
                                null, null, null, null, null, null, null, null, null, 0, 0L, null, null, false, false,
                                0, 0, false, false, 0, null, false, null, false, false, false, null, 0L, false, 0L,
                                false, false, false, 0, 0L, null, null, null, false, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, -15, -5, 7)
                        }
                        viewModel.reloadVaultItems()
                        viewModel.refreshStatus()
                        viewModel.pollJob?.cancel(null)
                        // The previous poll job is cancelled just before, so only one poll job is
                        // kept in pollJob.
                        viewModel.pollJob = viewModel.viewModelScope.launch(block = FeedTask(2, null, viewModel))
                        viewModel.scheduleSync()
                    }

                    is LockedState -> {
                        val ref = this.first as Ref.ObjectRef<Any?>
                        // An error clears the stored id and tears down jobs, lookups, cache and
                        // session; the anchor and snapshot are dropped only if an id had been
                        // seen, otherwise the current ones are kept.
                        val hadId = ref.element != null
                        ref.element = null
                        val viewModel = this.second as CloudBackupManager
                        viewModel.searchJob?.cancel(null)
                        viewModel.searchJob = null
                        viewModel.resultsState.value = EmptySets.EMPTY
                        val lookup = viewModel.lookup
                        (lookup.names as ConcurrentHashMap<*, *>).clear()
                        (lookup.keys as ConcurrentHashMap<*, *>).clear()
                        (lookup.ids as ConcurrentHashMap<*, *>).clear()
                        viewModel.pendingSyncJob?.cancel(null)
                        viewModel.loadJob?.cancel(null)
                        synchronized(viewModel.selectionLock) {
                            viewModel.idCache.evictAll()
                        }
                        viewModel.prefetchJob?.cancel(null)
                        viewModel.clearSelection()
                        viewModel.resetHistory()
                        viewModel.resetQueue()
                        viewModel.pollJob?.cancel(null)
                        viewModel.pollJob = null
                        val session = viewModel.clipboardController
                        // The reset, the job cancel and publishing null all happen while holding
                        // the session's lock, so other code that locks the session sees them
                        // together.
                        synchronized(session) {
                            session.clear()
                            session.clearJob?.cancel(null)
                            session.countdown.publish(null)
                        }
                        viewModel.uiState.update { state ->
                            val selection = BackupStatus.EMPTY
                            val empty = EmptyList.INSTANCE
                            val anchor = if (hadId) null else state.pendingShareDraft
                            val snapshot = if (hadId) null else state.feedbackSubmissionResult
                            VaultUiState.copyWith(state, false, false, null, false, null, null,
                                HomeScreen.INSTANCE, empty, empty, empty, empty, empty, empty, empty, empty, "", 0,
                                0L, null, selection, false, false, 0, 0, false, false, 0, "", false, null, false,
                                false, false, null, 0L, false, 0L, false, false, false, 0, 0L, null, null, null, false,
                                snapshot, anchor, null, null, null, null, false, null, null, DeleteMode.NONE,
                                EmptySets.EMPTY, null, null, -150994895, 1883240551, 0)
                        }
                        viewModel.showEmpty()
                    }

                    else -> ErrorReporter.report()
                }
            }

            else -> (this.first as ConstraintsStateListener).onStateChanged(
                this.second as WorkSpecEntry,
                value)
        }
    }
}
