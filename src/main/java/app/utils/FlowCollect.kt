/*
 * Lets Java code collect a Flow with a callback shaped like a coroutine body. Each value goes to
 * action together with the collector's continuation, and a COROUTINE_SUSPENDED return pauses
 * collection until action resumes that continuation.
 */
@file:JvmName("FlowCollectKt")

package app.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** Collects [flow], running the coroutine body [action] (a SuspendLambda) on each value. */
suspend fun <T> collectOn(flow: Flow<T>, action: (T, Continuation<Unit>) -> Any?) {
    flow.collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { cont -> action(value, cont) } }
}

@JvmName("collectOnFlow")
suspend fun <T> Flow<T>.collectOn(action: (T, Continuation<Unit>) -> Any?) = collectOn(this, action)
