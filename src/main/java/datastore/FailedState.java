package datastore;

public final class FailedState extends DataState {

    public final Throwable cause;

    /**
     * The cause must be non-null. ScopeCheckContinuation treats this state as final.
     */
    public FailedState(Throwable finalException) {
        s9.a_2.j(finalException, "finalException");
        this.cause = finalException;
    }
}
