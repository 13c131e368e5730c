package t2;

import java.util.concurrent.CompletableFuture;

/* Library internal under its obfuscated name, with only the members that the library kinds of datastore.SwitchContinuation / CancelHandler touch (kinds the app never constructs). */
/** work's SettableFuture (k = setException). */
public class j_2 extends CompletableFuture<Object> {
    public boolean k(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
