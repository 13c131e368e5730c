/*
 * Lists share the same array-access contract as the collection base, plus a factory that chooses
 * between the shared empty list and a new RegularImmutableList.
 */
package app.immutable;

import java.util.AbstractList;

// Base of the immutable lists here; RegularImmutableList is the array-backed one.
public abstract class ImmutableList extends AbstractList {
    /**
     * A length of 0 returns the shared EMPTY and ignores elements, even a null array; any other
     * length builds a new list.
     */
    public static ImmutableList asImmutableList(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements);
    }

    public abstract int copyInto(Object[] array);

    // Null when no backing array is exposed.
    public Object[] internalArray() {
        return null;
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }
}
