/*
 * Implementations supply only onActionPerformed; both inherited methods have defaults.
 */
package app.callbacks

/**
 * The service listener as the booster screen implements it: notification actions arrive as
 * onActionPerformed (called from onKeyChanged); reset (service destroyed) goes to onServiceDestroy.
 */
interface ActionHandler : actions.ActionHandler {
    fun onActionPerformed(action: String)

    override fun onKeyChanged(action: String) = onActionPerformed(action)

    /**
     * For an implementer that is not a ServiceCallback, reset does nothing.
     */
    override fun reset() {
        (this as? ServiceCallback)?.onServiceDestroy()
    }
}
