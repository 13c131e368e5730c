/*
 * Declares the store's steps as abstract methods in continuation-passing form: each takes the
 * continuation to resume and may return a suspension marker. activeFiles is shared by all
 * instances and records file paths in insertion order under activeFilesLock; state holds each
 * store's latest value.
 */
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

/**
 * datastore-core's SingleProcessDataStore: the file producer, the state holder, the active-file
 * registry: the members that SwitchContinuation and CancelHandler touch.
 */
public abstract class SingleProcessDataStore {
    /**
     * Hold this lock whenever activeFiles is read or changed, since LinkedHashSet is not
     * thread-safe.
     */
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public Function0 produceFile;
    public final State state = new State();

    /** The store's suspending steps (e readAndInit, f/g its failure variants, h readData, i readDataOrHandleCorruption, j transformAndWrite, k writeData), resumed by their continuations. */
    public abstract Object e(Continuation continuation);

    public abstract Object f(Continuation continuation);

    public abstract Object g(Continuation continuation);

    public abstract Object h(Continuation continuation);

    public abstract Object i(Continuation continuation);

    public abstract Object j(Continuation continuation, Object first, Object second);

    public abstract Object k(Object value, Continuation continuation);

    /**
     * Calls produceFile every time; a null producer throws NullPointerException and a non-File
     * result throws ClassCastException.
     */
    public File file() {
        return (File) produceFile.invoke();
    }

    /** The store's state flow (c = set value). */
    public static final class State {
        public Object value;

        public void c(Object value) {
            this.value = value;
        }
    }
}
