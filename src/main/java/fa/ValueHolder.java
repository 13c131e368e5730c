package fa;

/**
 * Kotlin's Ref.IntRef under another name: a box for an int that a lambda changes.
 */
public final class ValueHolder {
    public int value;
}
