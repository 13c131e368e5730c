package flowinternal;

/**
 * kotlinx.coroutines' AbstractSharedFlow under the name the decompiled flow code uses.
 */
public abstract class AbstractStateFlow {
}
