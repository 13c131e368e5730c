package callbacks;

/**
 * actions.ActionHandler under the name some callers use.
 */
public interface ActionHandler extends actions.ActionHandler {
}
