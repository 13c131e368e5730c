/*
 * A Collector that also reports its current value.
 */
package app.flow2;

public interface ValueFlow extends Collector {
    Object getValue();
}
