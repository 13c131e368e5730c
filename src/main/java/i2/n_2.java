/*
 * Each instance creates its own t2.j_2 in field r at construction.
 */
package i2;

/** androidx.work's JobListenableFuture: the future that CancelHandler kind 1 completes when the job ends. */
public class n_2 {
    public final t2.j_2 r = new t2.j_2();
}
