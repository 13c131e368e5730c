package app.flow2;

/**
 * kotlinx.coroutines' AbstractFlow.
 */
public abstract class FlowSource implements Collector {
}
