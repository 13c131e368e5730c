package datastore;

/* A datastore-core step, with only the member that StoreContinuation resumes. */
public abstract class x_2 {
    public abstract Object a(Object value, x9.e_2 continuation);
}
