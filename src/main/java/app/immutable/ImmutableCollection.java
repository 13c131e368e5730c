/*
 * Subclasses fill a caller's array through copyInto. The internal accessors describe a backing
 * slice only when internalArray returns a non-null array.
 */
package app.immutable;

import java.util.AbstractCollection;

// Base of the immutable collections here: copies into an array and may expose a backing array.
public abstract class ImmutableCollection extends AbstractCollection {
    public abstract int copyInto(Object[] array);

    // Null when no backing array is exposed.
    public Object[] internalArray() {
        return null;
    }

    /**
     * Callers must check internalArray first, since length and offset throw here unless a subclass
     * overrides them.
     */
    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }
}
