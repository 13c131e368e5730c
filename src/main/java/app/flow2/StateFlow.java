package app.flow2;

/**
 * kotlinx.coroutines' StateFlow under the name the decompiled flow code uses.
 */
public interface StateFlow extends ValueFlow {
}
