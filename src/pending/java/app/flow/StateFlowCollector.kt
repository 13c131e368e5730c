package app.flow

import app.equalizer.helper.awaitCloseChannel
import app.flow.adapter.CollectorAdapter
import app.flow.state.StateFlowLog
import app.logger.Logger
import kotlinx.coroutines.channels.ProducerScope

/**
 * Registers a [Subscription] for [scope] with this owner's tracker. The first listener reads,
 * logs and starts tracking the state, and every new listener gets the current state at once.
 * Then suspends in [awaitCloseChannel] with a [CollectorAdapter] for the subscription.
 */
suspend fun <S : Any> StateFlowOwner<S>.collectState(scope: ProducerScope<*>) {
    val subscriber = Subscription(this, scope)
    val tracker = this.tracker
    // Adding the listener, the first-listener setup and the initial delivery share one lock, so a
    // concurrent listener never gets the state before it has been read.
    synchronized(tracker.lock) {
        // Only a newly added subscriber gets the current state. If add returns false, nothing is
        // delivered here.
        if (tracker.listeners.add(subscriber)) {
            if (tracker.listeners.size == 1) {
                // The state is read and logged before tracking starts.
                tracker.currentState = tracker.readState()
                Logger.getInstance().log(
                    StateFlowLog.TAG,
                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState,
                )
                tracker.startTracking()
            }
            subscriber.onStateChanged(tracker.currentState)
        }
    }
    val adapter = CollectorAdapter(this, 1, subscriber)
    awaitCloseChannel(scope, adapter)
}
