package datastore;

/* datastore-core's readAndInit update step, with only the member that MigrationContinuation resumes. */
public abstract class ReadStep {
    public abstract Object execute(Object transform, x9.e_2 continuation);
}
