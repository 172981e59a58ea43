/*
 * Stands in for the compiled (JVM) form of kotlinx.coroutines' suspend functions, which the
 * decompiled state machines call with their own frame as the last argument: each starts the real
 * suspend call with that frame as its completion and returns its result or COROUTINE_SUSPENDED.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun Invoker.await(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
