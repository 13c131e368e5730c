package i2;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** work's JobListenableFuture: the future it completes. */
public class n_2 {
    public final t2.j_2 r = new t2.j_2();
}
