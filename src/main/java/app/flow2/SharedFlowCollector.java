/*
 * Combines value reading, collection and emission, adding no members.
 */
package app.flow2;

public interface SharedFlowCollector extends ValueFlow, Collector, Emitter {
}
