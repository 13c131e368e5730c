package listener;

/** app.listener.SuccessListener under the name the settings screen uses. */
public final class SuccessListener extends app.listener.SuccessListener {
    public SuccessListener(Object target, int kind) {
        super(target, kind);
    }
}
