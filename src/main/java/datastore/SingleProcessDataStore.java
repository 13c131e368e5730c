package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * datastore-core's SingleProcessDataStore: the file producer, the state holder, the active-file
 * registry; only the members that SwitchContinuation and CancelHandler touch (kinds the app never
 * constructs).
 */
public abstract class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public Function0 produceFile;
    public final State state = new State();

    /** The store's suspending steps (e readAndInit, f/g its failure variants, h readData, i readDataOrHandleCorruption, j transformAndWrite, k writeData), resumed by their continuations. */
    public abstract Object e(x9.e_2 continuation);

    public abstract Object f(x9.e_2 continuation);

    public abstract Object g(x9.e_2 continuation);

    public abstract Object h(x9.e_2 continuation);

    public abstract Object i(x9.e_2 continuation);

    public abstract Object j(x9.e_2 continuation, Object first, Object second);

    public abstract Object k(Object value, x9.e_2 continuation);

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
