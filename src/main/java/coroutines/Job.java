package coroutines;

/**
 * kotlinx.coroutines.Job under the name the decompiled flow code uses.
 */
public interface Job extends kotlinx.coroutines.Job {
}
