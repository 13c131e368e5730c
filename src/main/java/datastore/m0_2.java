package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** datastore-core's SingleProcessDataStore: the file producer, the state holder, the active-file registry. */
public abstract class m0_2 {
    public static final Object k = new Object();
    public static final Set<String> j = new LinkedHashSet<>();
    public ea.a_2 a;
    public final State g = new State();

    /** The store's suspending steps (e readAndInit, f/g its failure variants, h readData, i readDataOrHandleCorruption, j transformAndWrite, k writeData), resumed by their continuations. */
    public abstract Object e(x9.e_2 continuation);

    public abstract Object f(x9.e_2 continuation);

    public abstract Object g(x9.e_2 continuation);

    public abstract Object h(x9.e_2 continuation);

    public abstract Object i(x9.e_2 continuation);

    public abstract Object j(x9.e_2 continuation, Object first, Object second);

    public abstract Object k(Object value, x9.e_2 continuation);

    public File d() {
        return (File) a.c();
    }

    /** The store's state flow (c = set value). */
    public static final class State {
        public Object value;

        public void c(Object value) {
            this.value = value;
        }
    }
}
