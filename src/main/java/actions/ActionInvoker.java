package actions;

import kotlin.jvm.functions.Function0;

/** y0.ActionHandler under the name the home screen uses. */
public final class ActionInvoker extends y0.ActionHandler {
    public ActionInvoker(Function0 next, int kind) {
        super(next, kind);
    }
}
