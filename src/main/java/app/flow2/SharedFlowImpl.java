package app.flow2;

/**
 * kotlinx.coroutines' SharedFlowImpl.
 */
public interface SharedFlowImpl extends SharedFlowCollector {
}
