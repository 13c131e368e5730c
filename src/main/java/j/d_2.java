/*
 * A single-method interface, so a lambda can supply m()'s value.
 */
package j;

/** A library value provider: SwitchContinuation kind 2 returns its m(). */
public interface d_2 {
    Object m();
}
