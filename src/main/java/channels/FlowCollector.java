package channels;

/**
 * kotlinx.coroutines.flow.FlowCollector under the name the decompiled flow code uses.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
