package app.flow2;

/**
 * kotlinx.coroutines' StateFlow.
 */
public interface StateFlow extends ValueFlow {
}
