package flowinternal;

/**
 * kotlinx.coroutines' StateFlowSlot: the slot app.flow2.CollectSuspendLambda holds, with no members here.
 */
public final class StateFlowRef {
}
