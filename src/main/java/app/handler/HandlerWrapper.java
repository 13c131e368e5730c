/*
 * Builds a coroutine dispatcher from the given Android Handler once, at construction. Coroutines
 * dispatched on it are posted to that handler's thread.
 */
package app.handler;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * kotlinx-coroutines-android's HandlerContext: the coroutine dispatcher that posts to the handler.
 */
public final class HandlerWrapper {
    public final HandlerDispatcher dispatcher;

    public HandlerWrapper(Handler handler) {
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }
}
