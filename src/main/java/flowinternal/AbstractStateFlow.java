package flowinternal;

/**
 * kotlinx.coroutines' AbstractSharedFlow: the base of app.flow2.StateFlowImpl, with no members here.
 */
public abstract class AbstractStateFlow {
}
