package flowinternal;

/**
 * kotlinx.coroutines' StateFlowSlot under the name the decompiled flow code uses.
 */
public final class StateFlowRef {
}
