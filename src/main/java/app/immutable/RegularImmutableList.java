/*
 * A fixed-size list over an array in which only the first length slots count. get() checks bounds
 * against length rather than the array's size. The internal accessors expose the array with offset
 * 0, so callers can read it without a copy.
 */
package app.immutable;

import java.util.Objects;

import l4.Preconditions;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int length, Object[] array) {
        this.elements = array;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Indexes at or past length throw, even when the array has more slots.
        Preconditions.checkElementIndex(index, this.length);
        Object e = this.elements[index];
        // A null stored inside the valid range throws here instead of being returned.
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public final int copyInto(Object[] array) {
        Object[] elements = this.elements;
        int length = this.length;
        // array must hold at least length slots; the elements go to its start and the count copied
        // is returned.
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
