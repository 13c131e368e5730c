/*
 * A CompletableFuture whose k method fails it with a throwable, returning true only if this call
 * completed it.
 */
package t2;

import java.util.concurrent.CompletableFuture;

/** androidx.work's SettableFuture (k = setException): the members CancelHandler kind 1 touches. */
public class j_2 extends CompletableFuture<Object> {
    public boolean k(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
