package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** datastore-core's SingleProcessDataStore: the file producer, the state holder, the active-file registry. */
public class m0_2 {
    public static final Object k = new Object();
    public static final Set<String> j = new LinkedHashSet<>();
    public ea.a_2 a;
    public final State g = new State();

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
