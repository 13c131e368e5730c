package app.flow2;

/**
 * kotlinx.coroutines' SharedFlowImpl under the name the decompiled flow code uses.
 */
public interface SharedFlowImpl extends SharedFlowCollector {
}
