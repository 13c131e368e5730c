package app.flow2;

/**
 * kotlinx.coroutines' AbstractFlow under the name the decompiled flow code uses.
 */
public abstract class FlowSource implements Collector {
}
